package app.gif.editor;

import app.ui.SystemBarIconStyle;
import app.ui.SystemBarsOverride;

public abstract class LightStyleKt {
   /**
    * Returns null when light is false, which means no system bar override.
    */
   public static final SystemBarsOverride createLightStyle(boolean light) {
      SystemBarsOverride override;
      if (light) {
         // mask 13: all arguments except the icon style take their defaults
         override = new SystemBarsOverride(null, SystemBarIconStyle.Light, null, null, 13, null);
      } else {
         override = null;
      }

      return override;
   }
}
