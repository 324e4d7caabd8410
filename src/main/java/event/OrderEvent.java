package event;

import com.drarinex.pay.model.UserOrderModel;

/**
 * Carries the user's order as last read from the server.
 */
public class OrderEvent {
    public final UserOrderModel order;

    public OrderEvent(UserOrderModel order) {
        this.order = order;
    }
}
