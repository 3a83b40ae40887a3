/*
 * Turns a PayOrder into a VivoPayInfo signed with the app key. createPayInfo lists the fourteen
 * signed fields as name-value pairs, sorts them by name through a TreeMap, and passes them to
 * sign. The same values also go into the builder, and uid is added without being signed.
 */
package com.dalvilix.wd.vivo;

import android.text.TextUtils;

import com.vivo.unionsdk.open.VivoPayInfo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public final class PayRequestFactory {
    public static VivoPayInfo createPayInfo(String uid, String appId, String appKey, PayOrder order) {
        PayExtraInfo extra = order.extraInfo;
        // Alternating name and value entries; the loop below steps by 2, so the array must stay
        // even-length.
        String[] signed = {"appId", appId, "cpOrderNumber", order.cpOrderNumber, "extInfo", order.extInfo,
                "notifyUrl", order.notifyUrl, "orderAmount", order.orderAmount, "productName", order.productName,
                "productDesc", order.productDesc, "balance", extra.balance, "vip", extra.vip, "level", extra.level,
                "party", extra.party, "roleId", extra.roleId, "roleName", extra.roleName, "serverName", extra.serverName};
        // TreeMap orders keys by String natural order: appId, balance, cpOrderNumber, extInfo,
        // level, notifyUrl, orderAmount, party, productDesc, productName, roleId, roleName,
        // serverName, vip.
        Map<String, String> params = new TreeMap<>();
        for (int i = 0; i < signed.length; i += 2) {
            params.put(signed[i], signed[i + 1]);
        }
        return new VivoPayInfo.Builder().setAppId(appId).setCpOrderNo(order.cpOrderNumber).setExtInfo(order.extInfo)
                .setNotifyUrl(order.notifyUrl).setOrderAmount(order.orderAmount).setProductName(order.productName)
                .setProductDesc(order.productDesc).setBalance(extra.balance).setVipLevel(extra.vip)
                .setRoleLevel(extra.level).setParty(extra.party).setRoleId(extra.roleId).setRoleName(extra.roleName)
                .setServerName(extra.serverName).setExtUid(uid).setVivoSignature(sign(params, appKey)).build();
    }

    /**
     * 非空参数按key排序拼成key=value&..., 末尾接appKey的MD5, 再整体取MD5(小写十六进制)
     */
    private static String sign(Map<String, String> params, String appKey) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null or empty value is skipped entirely, name included.
            if (!TextUtils.isEmpty(entry.getValue())) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        // The last pair keeps its trailing '&', so the hashed text reads like appId=a1&...&vip=2&
        // followed by the appKey's MD5 hex.
        sb.append(md5(appKey));
        return md5(sb.toString());
    }

    private static String md5(String text) {
        try {
            // BigInteger(1, ...) reads the 16-byte digest as unsigned, and %032x pads the result
            // to 32 lowercase hex digits, so a digest starting with a zero byte keeps its leading
            // zeros.
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
