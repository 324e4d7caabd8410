/*
 * Maps a product type and a ProductScheme to the PaySheetColors that a pay sheet uses.
 */
package app.ui;

import X.v0_2;
import X.x0_2;

import com.drarinex.fire.pay.model.ProductType;

public abstract class ProductColorsKt {
    public static final PaySheetColors toPaySheetColors(ProductType productType, ProductScheme scheme) {
        V4.t_2.h(productType, "productType");
        V4.t_2.h(scheme, "scheme");
        PaySheetColors colors;
        switch (productType) {
            case CREDIT_PACK:
            case UNKNOWN:
                // Credit packs and unknown products take title and accent from the scheme and
                // derive both containers from the accent through v0_2.o, using 0.06 for the plain
                // container and 0.14 for the emphasized one.
                colors = new PaySheetColors(scheme.title(), scheme.accent(), v0_2.o(x0_2.b(scheme.accent()), 0.06F, 0.0F, 0.0F, 0.0F, 14, null), v0_2.o(x0_2.b(scheme.accent()), 0.14F, 0.0F, 0.0F, 0.0F, 14, null), null);
                break;
            case VIP_ENTITLEMENT:
                ThemeColorSet themeColors = ThemeColors.colorsFor(scheme.themeKey());
                colors = new PaySheetColors(themeColors.primary(), themeColors.primary(), themeColors.container(), themeColors.emphasizedContainer(), null);
                break;
            default:
                // Any other enum value ends in F4.k_2.
                throw new F4.k_2();
        }

        return colors;
    }
}
