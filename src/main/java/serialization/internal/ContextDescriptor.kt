/*
 * Wraps a PluginSerialDescriptor together with a TypeClass. Every member forwards to the wrapped
 * descriptor except two: serialName, which appends the class's simple name in angle brackets, and
 * equality, which needs both parts to be equal.
 */
package serialization.internal

import kinds.ResponseHandler
import reflect.TypeClass

public class ContextDescriptor public constructor(
    private val original: PluginSerialDescriptor,
    private val kClass: TypeClass
) : SignalResponse {

    /**
     * Computed once at construction; for example, an original named "Box" with simple name "Int"
     * gives "Box<Int>".
     */
    override val serialName: String = original.serialName + "<" + kClass.simpleName + ">"

    override val isNullable: Boolean get() = original.isNullable

    override val isInline: Boolean get() = original.isInline

    override val kind: ResponseHandler get() = original.kind

    override val elementsCount: Int get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)

    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)

    override val annotations: List<Annotation> get() = original.annotations

    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override fun getElementDescriptor(index: Int): SignalResponse = original.getElementDescriptor(index)

    override fun equals(other: Any?): Boolean = other is ContextDescriptor && original == other.original && other.kClass == kClass

    /**
     * Equal instances share kClass and have an equal original, whose equality compares serialName,
     * so they always hash alike.
     */
    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
