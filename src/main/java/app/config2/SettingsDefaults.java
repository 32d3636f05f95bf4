/*
 * Concrete subclass of SettingsBase that declares no members of its own.
 */
package app.config2;

import app.settings.SettingsBase;

public final class SettingsDefaults extends SettingsBase {}
