/*
 * Checks a purchase signature by decoding the Base64 X.509 RSA key and verifying the Base64
 * signature over the UTF-8 bytes of the signed data. Failures split two ways: empty input or a
 * signature that cannot be decoded or verified gives false, while an unusable key throws
 * IOException.
 */
package com.callafen.topokaartnederland.helpers;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Controleert de handtekening van een aankoop: SHA1withRSA over de ondertekende gegevens, met de
 * openbare sleutel van de app (X.509, Base64).
 */
public class Security {

    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws IOException {
        // Runs before the key is parsed, so an empty key gives false rather than an exception.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey sleutel;
        try {
            byte[] sleutelBytes = Base64.decode(base64PublicKey, Base64.DEFAULT);
            sleutel = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(sleutelBytes));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            // A key that is not valid Base64 or not an X.509 RSA key is reported as IOException,
            // not as a failed purchase.
            throw new IOException("Ongeldige openbare sleutel", e);
        }
        try {
            Signature controle = Signature.getInstance("SHA1withRSA");
            controle.initVerify(sleutel);
            controle.update(signedData.getBytes(StandardCharsets.UTF_8));
            // A signature that is not valid Base64 throws IllegalArgumentException, which is
            // caught below and gives false.
            return controle.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return false;
        }
    }
}
