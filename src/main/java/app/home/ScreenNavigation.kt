/*
 * Pairs a screen-creating function with fixed navigation options and gives the pair value equality
 * by hand.
 */
package app.home

class ScreenNavigation(public val appScreenCreator: Function1<*, *>) {
    /**
     * Every instance builds its own ConversionFunction(3), so equals depends on how
     * ConversionFunction compares.
     */
    public final val navigationOptions: ConversionFunction = ConversionFunction(3)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is ScreenNavigation) {
                if (appScreenCreator == other.appScreenCreator && navigationOptions == other.navigationOptions) {
                    return true
                }
            }
            return false
        }
    }

    override fun hashCode(): Int {
        // Combines both fields with the 31 multiplier, so instances that equals treats as equal
        // hash alike.
        return appScreenCreator.hashCode() * 31 + navigationOptions.hashCode()
    }

    override fun toString(): String {
        return "ScreenNavigation(appScreenCreator=$appScreenCreator, navigationOptions=$navigationOptions)"
    }
}
