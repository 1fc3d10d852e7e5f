package br.jus.tjms.comuns2.lang;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

/**
 * Conversao entre bytes e texto hexadecimal (usada na criptografia Blowfish do SegurancaUtil).
 */
public class StringUtils {

	/**
	 * Dois digitos hexadecimais minusculos por byte: {0x3C} gives "3c".
	 */
	public static String byteAsHex(byte[] bytes) {
		return Hex.encodeHexString(bytes);
	}

	/**
	 * Inverse of byteAsHex; text that is not hexadecimal throws IllegalArgumentException.
	 */
	public static byte[] hexAsByte(String hex) {
		try {
			return Hex.decodeHex(hex.toCharArray());
		} catch (DecoderException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}
}
