// Stand-in for the ABC bank TrustPay merchant SDK's Order: the order a PaymentRequest carries.
package com.hitrust.trustpay.client.b2c;

import java.util.ArrayList;
import java.util.List;

/**
 * Items feed only the gateway's order description here; their prices and quantities are never
 * checked against the order amount.
 */
public class Order {

    String orderNo;
    double orderAmount;
    String orderDate;
    String orderTime;
    String buyIP;
    String orderURL;
    private final List<OrderItem> items = new ArrayList<OrderItem>();

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setBuyIP(String buyIP) {
        this.buyIP = buyIP;
    }

    public void setOrderURL(String orderURL) {
        this.orderURL = orderURL;
    }

    public void addOrderItem(OrderItem item) {
        items.add(item);
    }

    /** The items as "productNamexquantity", separated by ";". */
    String description() {
        StringBuilder desc = new StringBuilder();
        for (OrderItem item : items) {
            desc.append(desc.length() == 0 ? "" : ";").append(item.productName).append('x').append(item.quantity);
        }
        return desc.toString();
    }
}
