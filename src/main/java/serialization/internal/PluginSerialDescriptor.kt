/*
 * Descriptor built from a SerialDescriptorBuilder. The constructor snapshots the builder's
 * parallel element lists into arrays, so each lookup by index is a direct array read, and it also
 * builds a name set and a name-to-index map. Equality is structural over name, type parameters and
 * element shapes, and the hash is computed once, on first use.
 */
package serialization.internal

import kinds.ResponseHandler
import shared.ParametrizedDescriptor
import shared.toDescriptorArray

public class PluginSerialDescriptor public constructor(
    override val serialName: String,
    override val kind: ResponseHandler,
    override val elementsCount: Int,
    typeParameters: List<SignalResponse>,
    builder: SerialDescriptorBuilder
) : SignalResponse, ParametrizedDescriptor {
    override val isNullable: Boolean get() = false

    override val isInline: Boolean get() = false

    override val annotations: List<Annotation> = builder.annotations

    override val elementNames: Set<String> = builder.elementNames.toHashSet()
    /**
     * Each per-element array keeps the builder's order, so index i means the same element in all
     * of them; an index outside 0 until size throws ArrayIndexOutOfBoundsException.
     */
    private val elementNamesArray: Array<String> = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<SignalResponse> = builder.elementDescriptors.toDescriptorArray()
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptionals: BooleanArray = builder.elementOptionals.toBooleanArray()

    override fun isElementOptional(index: Int): Boolean = elementOptionals[index]

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SignalResponse = elementDescriptors[index]

    override fun getElementName(index: Int): String = elementNamesArray[index]

    // -3 marks a name that is not an element of this descriptor
    override fun getElementIndex(name: String): Int = indicesByName[name] ?: -3

    /**
     * Must stay declared after elementNamesArray, which it reads during construction. addElement
     * rejects duplicate names, so each name maps to one index; for example, ["x", "y"] gives {x=0,
     * y=1}.
     */
    private val indicesByName: Map<String, Int> =
        elementNamesArray.withIndex().map { it.value to it.index }.toMap()

    public val typeParametersDescriptors: Array<SignalResponse> = typeParameters.toDescriptorArray()

    private val hashCodeValue: Int by lazy { computeHashCode(this) }

    override fun hashCode(): Int = hashCodeValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginSerialDescriptor) return false
        if (serialName != other.serialName)
            return false
        if (!typeParametersDescriptors.contentEquals(other.typeParametersDescriptors))
            return false
        if (elementsCount != other.elementsCount)
            return false
        // Elements are compared only by their descriptors' serialName and kind, not by element
        // names, annotations or optional flags.
        return (0 until elementsCount).all {
            getElementDescriptor(it).serialName == other.getElementDescriptor(it).serialName &&
                getElementDescriptor(it).kind == other.getElementDescriptor(it).kind
        }
    }

    /**
     * For example, "Point" with elements x and y whose descriptors are named "Int" prints
     * "Point(x: Int, y: Int)".
     */
    override fun toString(): String = (0 until elementsCount)
        .joinToString(", ", prefix = "$serialName(", postfix = ")") { i -> "${getElementName(i)}: ${getElementDescriptor(i).serialName}" }
}
