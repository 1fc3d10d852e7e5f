/*
 * Exercises SegurancaUtil: password generation and its validity rules, md5/sha digests and salted
 * encryption, Blowfish encryption both ways, cedilla correction and list insertion.
 */
package br.jus.tjms.seguranca.share.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class SegurancaUtilTest {

	@Test
	void senhaGeradaEValida() {
		// Each of the 50 generated passwords must pass senhaValida, and the password itself is the
		// failure message.
		for (int i = 0; i < 50; i++) {
			String senha = SegurancaUtil.gerarSenha();
			assertTrue(SegurancaUtil.senhaValida(senha), senha);
		}
	}

	@Test
	void regrasDaSenha() {
		// The valid password has 8 characters with upper case, lower case, a digit and a symbol,
		// and each rejected case below drops exactly one of these: 7 characters, no upper case, no
		// lower case, no digit, no symbol.
		assertTrue(SegurancaUtil.senhaValida("Abcdef1!"));
		assertFalse(SegurancaUtil.senhaValida("Abcde1!"));
		assertFalse(SegurancaUtil.senhaValida("abcdefg1!"));
		assertFalse(SegurancaUtil.senhaValida("ABCDEFG1!"));
		assertFalse(SegurancaUtil.senhaValida("Abcdefgh!"));
		assertFalse(SegurancaUtil.senhaValida("Abcdefgh1"));
	}

	@Test
	void resumos() {
		// md5 gives 32 lowercase hex digits and sha gives 64 uppercase ones.
		assertEquals("e10adc3949ba59abbe56e057f20f883e", SegurancaUtil.md5("123456"));
		assertEquals("BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD", SegurancaUtil.sha("abc"));
		String c = SegurancaUtil.criptografa("sal", "123456");
		// criptografaSemMD5 applied to an md5 digest equals criptografa applied to the plain
		// password.
		assertEquals(c, SegurancaUtil.criptografaSemMD5("sal", SegurancaUtil.md5("123456")));
	}

	@Test
	void blowfishIdaEVolta() {
		String cifrado = SegurancaUtil.criptografaBlowFish("chave-secreta", "joao|exemplo|1001");
		// The 17-character text fills three 8-byte Blowfish blocks, which makes 24 bytes, or 48
		// hex digits.
		assertTrue(cifrado.matches("[0-9a-f]{48}"), cifrado);
		assertEquals("joao|exemplo|1001", SegurancaUtil.descriptografaBlowFish("chave-secreta", cifrado));
		// A text of exactly 8 characters, one block, must also come back unchanged.
		assertEquals("12345678", SegurancaUtil.descriptografaBlowFish("k", SegurancaUtil.criptografaBlowFish("k", "12345678")));
	}

	@Test
	void cedilhaELista() {
		// ć (U+0107) and Ć (U+0106) become ç and Ç; the ISO variant does the same for the entities
		// &#263; and &#262;.
		assertEquals("ação AÇÃO", SegurancaUtil.corrigeCedilha("a\u0107ão A\u0106ÃO"));
		assertEquals("ação AÇÃO", SegurancaUtil.corrigeCedilhaISO88591("a&#263;ão A&#262;ÃO"));
		List<String> lista = new ArrayList<>(Arrays.asList("a", "b"));
		// The existing "b" is not added again, and the new "c" goes at the end.
		SegurancaUtil.inserirOuAtualizarItemDaLista(lista, "b");
		SegurancaUtil.inserirOuAtualizarItemDaLista(lista, "c");
		assertEquals(Arrays.asList("a", "b", "c"), lista);
	}
}
