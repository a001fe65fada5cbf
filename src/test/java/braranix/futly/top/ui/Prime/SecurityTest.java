/*
 * Each test gets a fresh 2048-bit RSA pair from setUp, with the fixed purchase JSON signed by
 * SHA1withRSA and both the public key and the signature Base64-encoded as strings, the form
 * Security.verifyPurchase takes.
 */
package braranix.futly.top.ui.Prime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

/**
 * Security.verifyPurchase against a key pair made here: the purchase JSON signed with the private
 * key verifies with the public key; anything altered, or a bad key, does not.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    /**
     * Signed as UTF-8 bytes; any changed character, such as purchaseState 0 becoming 1, no longer
     * matches the signature.
     */
    private static final String PURCHASE = "{\"orderId\":\"GPA.1234\",\"productId\":\"monthly_subscription\",\"purchaseState\":0}";

    private String publicKey;
    private String signature;

    @Before
    public void setUp() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();

        // The valid case only passes if verifyPurchase checks with this same algorithm.
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keyPair.getPrivate());
        signer.update(PURCHASE.getBytes(StandardCharsets.UTF_8));

        // getEncoded gives the X.509 form of the public key, so publicKey is the Base64 of that
        // encoding.
        publicKey = Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
        signature = Base64.getEncoder().encodeToString(signer.sign());
    }

    @Test
    public void validSignatureVerifies() throws Exception {
        assertTrue(Security.verifyPurchase(publicKey, PURCHASE, signature));
    }

    @Test
    public void tamperedDataOrSignatureIsRejected() throws Exception {
        String tamperedData = PURCHASE.replace("\"purchaseState\":0", "\"purchaseState\":1");
        assertFalse(Security.verifyPurchase(publicKey, tamperedData, signature));

        byte[] sig = Base64.getDecoder().decode(signature);
        // Flips the lowest bit of one byte inside the 256-byte signature, enough for RSA
        // verification to fail.
        sig[10] ^= 0x01;
        assertFalse(Security.verifyPurchase(publicKey, PURCHASE, Base64.getEncoder().encodeToString(sig)));
    }

    @Test
    public void badKeyOrEmptyInputIsRejected() throws Exception {
        // Invalid Base64, three bytes that are no key, a key from another pair and each empty
        // argument must all return false; a thrown exception would fail the test.
        assertFalse(Security.verifyPurchase("not a key", PURCHASE, signature));
        assertFalse(Security.verifyPurchase(Base64.getEncoder().encodeToString(new byte[]{1, 2, 3}), PURCHASE, signature));
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        String otherKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
        assertFalse(Security.verifyPurchase(otherKey, PURCHASE, signature));
        assertFalse(Security.verifyPurchase(publicKey, "", signature));
        assertFalse(Security.verifyPurchase(publicKey, PURCHASE, ""));
        assertFalse(Security.verifyPurchase("", PURCHASE, signature));
    }
}
