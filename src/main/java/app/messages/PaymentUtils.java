/*
 * Static helpers that check that payment parameters are filled in and read the first usable string
 * from a JSON object; isComplete and readString only delegate to the other two.
 */
package app.messages;

import com.drarinex.fire.pay.model.PaymentParams;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class PaymentUtils {
   public static final boolean isComplete(PaymentParams params) {
      return hasRequiredFields(params);
   }

   public static final String readString(JsonObject object, String... keys) {
      return firstNonEmptyString(object, keys);
   }

   public static final boolean hasRequiredFields(PaymentParams params) {
      // True only if all seven fields have nonzero length; whitespace-only values pass, since
      // length is the only test.
      return params.getAppId().length() > 0 && params.getPrepayId().length() > 0 && params.getNonceStr().length() > 0 && params.getPackageValue().length() > 0 && params.getMerchantId().length() > 0 && params.getSign().length() > 0 && params.getTimestamp().length() > 0;
   }

   public static final String firstNonEmptyString(JsonObject object, String... keys) {
      for(int i = 0; i < keys.length; ++i) {
         JsonElement element = object.get(keys[i]);
         JsonPrimitive primitive;
         String content;
         // getJsonPrimitive throws IllegalArgumentException for an object or array value, and a
         // JSON null is a primitive whose content "null" is returned as text.
         if (element != null && (primitive = JsonElementKt.getJsonPrimitive(element)) != null) {
            content = primitive.getContent();
         } else {
            content = null;
         }
         // Missing keys and empty strings both become "", which moves on to the next key; with
         // keys a then b, a empty and b "x", the result is "x".
         String value = content != null ? content : "";
         if (value.length() > 0) {
            return value;
         }
      }

      // Reached when no key has text, including when no keys are passed.
      return "";
   }
}
