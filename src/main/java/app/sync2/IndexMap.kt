/*
 * Keeps a two-way mapping between frames and slots for FrameLookup. In the no-argument form,
 * frameToSlot maps frames to slots, and rebuild inverts it into the slotToFrame table, with the
 * frames of shared slots kept in multiSlotFrames. framesFor reads only that table, so it reflects
 * the latest rebuild, while slotOf reads the map directly. slotOf, framesFor and rebuild cast the
 * fields to the kind 1 types, so they need an object built by the no-argument constructor.
 */
package app.sync2

import actions.DeferredAction
import delegates.Lazies
import java.io.Serializable
import lookup.FrameLookup

/**
 * Table entry for a slot that holds no frame.
 */
private const val SLOT_NONE = -1
/**
 * Table entry for a slot shared by several frames; those frames are listed in multiSlotFrames
 * under that slot.
 */
private const val SLOT_MULTI = Int.MIN_VALUE

/**
 * Either wraps a frame list with its events (kind 0), or maps frames to slots
 * and back once [rebuild] has run (kind 1).
 */
class IndexMap : FrameLookup {
    @JvmField
    val kind: Int

    // Event list in kind 0; lists of frames sharing a slot in kind 1.
    @JvmField
    val multiSlotFrames: Any

    // Lazily computed value in kind 0; frame-to-slot map in kind 1.
    @JvmField
    var frameToSlot: Serializable

    // Frame list in kind 0; slot-to-frame table in kind 1.
    @JvmField
    var slotToFrame: Any? = null

    @JvmField
    var currentFrame: Int = 0

    @JvmField
    var totalPages: Int = 0

    @JvmField
    var direction: Long = 0L

    constructor(
        frames: ArrayList<*>,
        events: ArrayList<*>,
        currentFrame: Int,
        totalPages: Int,
        direction: Long,
    ) {
        kind = 0
        slotToFrame = frames
        multiSlotFrames = events
        this.currentFrame = currentFrame
        this.totalPages = totalPages
        this.direction = direction
        frameToSlot = Lazies.lazy(DeferredAction(this, 21))
    }

    constructor() {
        kind = 1
        multiSlotFrames = HashMap<Int, MutableList<Int>>()
        frameToSlot = HashMap<Int, Int>()
    }

    /**
     * A frame with no mapping gives 0, which is the same result as a frame in slot 0.
     */
    override fun slotOf(frame: Int): Int = (frameToSlot as HashMap<Int, Int>)[frame] ?: 0

    /**
     * Returns null for a negative or out-of-range slot, before any rebuild, or for an empty slot.
     * Otherwise it returns a fresh list, sorted when the slot is shared.
     */
    override fun framesFor(slot: Int): ArrayList<Int>? {
        val index = slot
        val slots = if (index >= 0) slotToFrame as IntArray? else null
        val frame = if (slots == null || index >= slots.size) {
            SLOT_NONE
        } else {
            slots[index]
        }

        if (frame != SLOT_NONE) {
            if (frame != SLOT_MULTI) {
                return arrayListOf(frame)
            }

            val multi = (multiSlotFrames as HashMap<Int, List<Int>>)[slot]
            return if (multi != null) {
                ArrayList(multi).also { it.sort() }
            } else {
                null
            }
        }

        return null
    }

    /**
     * Every slot in frameToSlot must lie in 0..maxSlot, or the table write throws. Example: frames
     * 4 and 9 both in slot 2 with maxSlot 3 give the table [-1, -1, MIN_VALUE, -1] and a group for
     * slot 2 holding both frames.
     */
    fun rebuild(maxSlot: Int) {
        val groups = multiSlotFrames as HashMap<Int, MutableList<Int>>
        groups.clear()
        slotToFrame = newSlotArray(maxSlot + 1)

        val output = slotToFrame as IntArray
        for ((frame, slot) in frameToSlot as HashMap<Int, Int>) {
            if (output[slot] == SLOT_NONE) {
                output[slot] = frame
                continue
            }
            var bucket = groups[slot]
            // On the second frame for a slot, the frame already in the table moves into a new
            // group before the entry is marked shared; later frames for that slot are just
            // appended.
            if (bucket == null) {
                bucket = ArrayList()
                groups[slot] = bucket
                bucket.add(output[slot])
                output[slot] = SLOT_MULTI
            }
            bucket.add(frame)
        }
    }

    override fun toString(): String =
        when (kind) {
            1 -> "{" + currentFrame + " " + totalPages + "}"
            else -> super.toString()
        }

    companion object {
        @JvmStatic
        fun newSlotArray(size: Int): IntArray =
            IntArray(size) { SLOT_NONE }
    }
}
