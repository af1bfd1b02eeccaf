// Stand-in for the ABC bank TrustPay merchant SDK's OrderItem: one product line of an Order.
package com.hitrust.trustpay.client.b2c;

public class OrderItem {

    final String productId;
    final String productName;
    final double unitPrice;
    final int quantity;

    public OrderItem(String productId, String productName, double unitPrice, int quantity) {
        this.productId = productId;
        this.productName = productName;
        this.unitPrice = unitPrice;
        this.quantity = quantity;
    }
}
