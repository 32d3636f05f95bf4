/*
 * Provides a ModuleBuilder whose serializer registration does nothing, so registering any class
 * has no effect.
 */
package app.serial2

import types.TypeClass

class NoOpModuleBuilder : ModuleBuilder() {
    override fun <T : Any> registerSerializers(kClass: TypeClass<T>, typeArgumentsSerializers: List<KsSerializer<Any?>>) {}
}
