package app.di3

/**
 * What the app's themed composables receive from AppTheme: the app-wide fonts, text styles and
 * button styles of [theme]. One instance is built by AppDependencies and served by Koin.
 */
class ActionContext(val theme: AppDependencies)
