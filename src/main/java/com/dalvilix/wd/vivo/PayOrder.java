/*
 * Immutable order fields for one payment, all kept as strings, so orderAmount is signed exactly as
 * given. PayRequestFactory reads these package-private fields, and extraInfo must not be null
 * because createPayInfo dereferences it.
 */
package com.dalvilix.wd.vivo;

public class PayOrder {
    final String cpOrderNumber;
    final String extInfo;
    final String notifyUrl;
    final String orderAmount;
    final String productName;
    final String productDesc;
    final PayExtraInfo extraInfo;

    public PayOrder(String cpOrderNumber, String extInfo, String notifyUrl, String orderAmount, String productName, String productDesc, PayExtraInfo extraInfo) {
        this.cpOrderNumber = cpOrderNumber;
        this.extInfo = extInfo;
        this.notifyUrl = notifyUrl;
        this.orderAmount = orderAmount;
        this.productName = productName;
        this.productDesc = productDesc;
        this.extraInfo = extraInfo;
    }
}
