/*
 * Exposes RootNavGraph.INSTANCE through one static field, assigned once when the class is
 * initialized.
 */
package app.navigation;

import com.melrorel.winyourdreamcar.navigation.navgraphs.RootNavGraph;

public abstract class NavGraphHolder {
   public static final RootNavGraph rootNavGraph;

   static {
      RootNavGraph rootNavGraph2 = RootNavGraph.INSTANCE;
      rootNavGraph = rootNavGraph2;
   }
}
