package app.ui2

/** The type ModuleDispatcher's kinds 23 to 26 check their argument against; they read no member of it. */
class PanelState
