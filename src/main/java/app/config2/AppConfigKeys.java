/*
 * Exposes a fixed list of seven name prefixes, each ending in an equals sign, as a raw List.
 */
package app.config2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AppConfigKeys {
    public static final List configKeys = CollectionsKt.listOf(new String[]{"BotB.CartId6=", ".BOTB=", "BotB.CurrencyCode=",
            "BotB.CountryCode=", "BotB.CountrySpecificCurrency=", "BotB.CustomerSpecificCurrencies=", "BotB.IsUKUser="});
}
