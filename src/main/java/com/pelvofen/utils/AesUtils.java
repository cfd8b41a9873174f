/*
 * Encrypts strings with a password into upper-case hex and decrypts them back, and builds hashed
 * or wrapped password strings. encryptValue and decryptValue call encrypt or decrypt. Those two
 * derive a 128-bit AES key from a SecureRandom seeded with the password, take the cipher from
 * cipher(), and convert through the hex helpers. Round trips work only while both directions build
 * the key and the cipher the same way.
 */
package com.pelvofen.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

@SuppressLint({ "DefaultLocale", "TrulyRandom" })
public class AesUtils {

	// Sixty-four characters that form the alphabet for random(); its length also caps each padding
	// run at 63 characters.
	private static final char[] MULTIPART_CHARS = "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
			.toCharArray();

	// Masking with 0xFF turns a negative byte such as -1 into 255, which becomes "ff". Single
	// digits are zero-padded, so 10 becomes "0a".
	private static String byte2hex(final byte[] b) {
		final StringBuffer hs = new StringBuffer();
		int i = 0;
		while (i < b.length) {
			final String stmp = Integer.toHexString(b[i] & 0xFF);
			if (stmp.length() == 1) {
				hs.append("0");
			}
			hs.append(stmp);
			i = i + 1;
		}
		return hs.toString();
	}

	/**
	 * 获取AES加密器
	 */
	private static Cipher cipher() throws NoSuchAlgorithmException,
			NoSuchPaddingException {
		final Cipher cipher;
		// Below API 18 the provider's default AES transformation is used, and newer devices
		// request ECB with zero-byte padding. encrypt and decrypt both call this, so on one device
		// they agree.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) { // 4.3
			cipher = Cipher.getInstance("AES");
		} else {
			cipher = Cipher.getInstance("AES/ECB/ZeroBytePadding");
		}
		return cipher;
	}

	/**
	 * 解密
	 */
	public static byte[] decrypt(final byte[] content, final String password) {
		try {
			final KeyGenerator kgen = KeyGenerator.getInstance("AES");
			// The derivation must match encrypt exactly, or the ciphertext cannot be read back.
			kgen.init(128, AesUtils.secureRandom(password.getBytes("utf-8")));
			final SecretKeySpec key = new SecretKeySpec(kgen.generateKey()
					.getEncoded(), "AES");// 转换为AES专用密钥
			final Cipher cipher = cipher();
			cipher.init(Cipher.DECRYPT_MODE, key);// 初始化
			return cipher.doFinal(content); // 明文
		} catch (final NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (final NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (final InvalidKeyException e) {
			e.printStackTrace();
		} catch (final IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (final BadPaddingException e) {
			e.printStackTrace();
		} catch (final UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (final NoSuchProviderException e) {
			e.printStackTrace();
		}
		// This is reached after any of the listed checked exceptions. A null password is not
		// caught, and its NullPointerException propagates.
		return null;
	}

	public static String decryptValue(final String password,
			final String encryptContent) {
		try {
			// Empty or null arguments return null, and so does any exception, such as one from
			// malformed hex.
			if (!TextUtils.isEmpty(password)
					&& !TextUtils.isEmpty(encryptContent)) {
				final byte[] ecrypt = AesUtils.decrypt(
						AesUtils.parseHexStr2Byte(encryptContent), password);
				// A null from decrypt passes through as null and is not decoded.
				return ecrypt != null ? new String(ecrypt, "utf-8") : null;
			}
		} catch (final Exception e) {
		}
		return null;
	}

	/**
	 * 加密
	 */
	@SuppressLint("TrulyRandom")
	public static byte[] encrypt(final String content, final String password) {
		try {
			final KeyGenerator kgen = KeyGenerator.getInstance("AES");
			kgen.init(128, AesUtils.secureRandom(password.getBytes("utf-8")));
			final SecretKeySpec key = new SecretKeySpec(kgen.generateKey()
					.getEncoded(), "AES");// 转换为AES专用密钥
			final Cipher cipher = cipher();
			final byte[] byteContent = content.getBytes("utf-8");
			cipher.init(Cipher.ENCRYPT_MODE, key);// 初始化
			return cipher.doFinal(byteContent); // 加密
		} catch (final NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (final NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (final InvalidKeyException e) {
			e.printStackTrace();
		} catch (final UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (final IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (final BadPaddingException e) {
			e.printStackTrace();
		} catch (final NoSuchProviderException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static final String encryptPass(final String passwd) {
		MessageDigest md = null;
		try {
			// The bytes are hashed in the platform default charset, giving 64 lowercase hex
			// characters. Any failure, a null argument included, returns an empty string.
			md = MessageDigest.getInstance("SHA-256");
			md.update(passwd.getBytes());
		} catch (final Exception e) {
			e.printStackTrace();
			return "";
		}
		final byte[] b = md.digest();
		return AesUtils.byte2hex(b);
	}

	public static String encryptPass(final String name, final String password) {

		// The result is random prefix, name, Base64 of the password, name, random suffix. With
		// name "ab" and password "x", the middle is "abeA==ab". An empty name makes random()
		// throw.
		return new StringBuilder()
				.append(AesUtils.random(name, false))
				.append(Base64.encodeToString(password.getBytes(), Base64.NO_WRAP))
				.append(AesUtils.random(name, true)).toString();
	}

	public static String encryptValue(final String password,
			final String decryptContent) {
		try {
			if (!TextUtils.isEmpty(password)
					&& !TextUtils.isEmpty(decryptContent)) {
				// If encrypt returns null, the hex conversion throws, and the catch turns that
				// into null.
				return AesUtils.parseByte2HexStr(AesUtils.encrypt(decryptContent,
						password));
			}
		} catch (final Exception e) {
		}
		return null;
	}

	@SuppressLint("DefaultLocale")
	public static String parseByte2HexStr(final byte buf[]) {
		final StringBuffer sb = new StringBuffer();
		int i = 0;
		while (i < buf.length) {
			String hex = Integer.toHexString(buf[i] & 0xFF);
			if (hex.length() == 1) {
				hex = '0' + hex;
			}
			sb.append(hex.toUpperCase());
			i = i + 1;
		}
		return sb.toString();
	}

	public static byte[] parseHexStr2Byte(final String hexStr) {
		// Empty input returns null. Each character pair becomes one byte, so "1F" gives 1*16+15 =
		// 31, and "FF" gives 255, which is stored as -1. A trailing odd character is ignored, and
		// a non-hex digit throws NumberFormatException.
		if (hexStr.length() < 1) {
			return null;
		}
		final byte[] result = new byte[hexStr.length() / 2];
		int i = 0;
		while (i < (hexStr.length() / 2)) {
			final int high = Integer.parseInt(
					hexStr.substring(i * 2, 1 + (i * 2)), 16);
			final int low = Integer.parseInt(hexStr.substring(1 + (i * 2),
					2 + (i * 2)), 16);
			result[i] = (byte) (high * 16 + low);
			i = i + 1;
		}
		return result;
	}

	// Adds 0 to 63 random characters after the name when isBefore is true and before it otherwise.
	// This keeps the name next to the password in encryptPass.
	private static String random(final String name, final boolean isBefore) {
		if (!TextUtils.isEmpty(name)) {
			final StringBuffer sb = new StringBuffer();
			final Random rd = new Random();
			if (isBefore) {
				sb.append(name);
			}
			final int lens = rd.nextInt(AesUtils.MULTIPART_CHARS.length);
			int i = 0;
			while (i < lens) {
				sb.append(AesUtils.MULTIPART_CHARS[rd
						.nextInt(AesUtils.MULTIPART_CHARS.length)]);
				i = i + 1;
			}
			if (!isBefore) {
				sb.append(name);
			}
			return sb.toString();
		} else {
			throw new NullPointerException("pre string can't null");
		}
	}

	private static SecureRandom secureRandom(final byte[] seed)
			throws NoSuchAlgorithmException, NoSuchProviderException {
		final SecureRandom random;
		// Below API 17 the default provider is used; otherwise "Crypto" is preferred if
		// registered, then SUN. A missing provider throws NoSuchProviderException, which encrypt
		// and decrypt turn into null.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) { // 4.2
			random = SecureRandom.getInstance("SHA1PRNG");
		} else if (java.security.Security.getProvider("Crypto") != null) {
			random = SecureRandom.getInstance("SHA1PRNG", "Crypto");
		} else { // 没有 Crypto 时（Android 7 起、JVM）用 SUN 的 SHA1PRNG，密钥同样只由种子决定
			random = SecureRandom.getInstance("SHA1PRNG", "SUN");
		}
		random.setSeed(seed);
		return random;
	}
}
