/*
 * Collects a descriptor's elements in order across parallel lists, keeping a set of names to catch
 * duplicates.
 */
package serialization.internal

public class SerialDescriptorBuilder public constructor(
    public val serialName: String,
) {
    public var annotations: List<Annotation> = emptyList()

    internal val elementNames: MutableList<String> = mutableListOf()
    private val elementNamesSet: MutableSet<String> = hashSetOf()
    internal val elementDescriptors: MutableList<SignalResponse> = mutableListOf()
    internal val elementAnnotations: MutableList<List<Annotation>> = mutableListOf()
    internal val elementOptionals: MutableList<Boolean> = mutableListOf()

    public fun addElement(
        elementName: String,
        descriptor: SignalResponse,
        annotations: List<Annotation> = emptyList(),
    ) {
        // The name is checked before any list is touched, so a duplicate throws and leaves the
        // four lists the same length.
        if (!elementNamesSet.add(elementName)) {
            throw IllegalArgumentException(
                "Element with name '$elementName' is already registered in $serialName",
            )
        }
        elementNames.add(elementName)
        elementDescriptors.add(descriptor)
        elementAnnotations.add(annotations)
        // Every element starts non-optional; nothing here sets it otherwise.
        elementOptionals.add(false)
    }
}
