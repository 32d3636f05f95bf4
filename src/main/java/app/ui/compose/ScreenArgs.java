/*
 * Immutable holder that bundles a HomeViewModel, an AppInitializer and a ScreenConfig so they
 * travel as one argument.
 */
package app.ui.compose;

import app.home.AppInitializer;
import app.home.HomeViewModel;

import config.ScreenConfig;

public final class ScreenArgs {
    public final ScreenConfig strings;
    public final AppInitializer viewModel;
    public final HomeViewModel navigator;

    /**
     * Parameter order is HomeViewModel, AppInitializer, ScreenConfig, which differs from the field
     * declaration order.
     */
    public ScreenArgs(HomeViewModel homeViewModel, AppInitializer appInitializer, ScreenConfig config) {
        this.navigator = homeViewModel;
        this.viewModel = appInitializer;
        this.strings = config;
    }
}
