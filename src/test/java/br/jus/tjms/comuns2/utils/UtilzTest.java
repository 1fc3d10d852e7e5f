/*
 * Tests the Utilz helpers: sending mail through a local GreenMail SMTP server, CPF, CNPJ and OAB
 * checks and formatting, text cleanup, calendar fields, BigDecimal arithmetic, hashing, file
 * reading and image resizing. The mail server starts before and stops after all tests, and the
 * socket factory properties it needs are removed afterwards because they affect the whole JVM.
 */
package br.jus.tjms.comuns2.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.GregorianCalendar;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

class UtilzTest {

	/**
	 * The dynamic port avoids clashes with any server already listening on a fixed port.
	 */
	static GreenMail smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort());

	/**
	 * Utilz passa so o host e o commons-email grava sempre mail.smtp.port = 25; a porta livre
	 * do GreenMail chega pelo mail.smtp.socketFactory.port do JavaMail (propriedade do sistema).
	 */
	@BeforeAll
	static void iniciarSmtp() {
		smtp.start();
		System.setProperty("mail.smtp.socketFactory.class", "javax.net.SocketFactory");
		System.setProperty("mail.smtp.socketFactory.port", String.valueOf(smtp.getSmtp().getPort()));
	}

	@AfterAll
	static void pararSmtp() {
		// Cleared so that other tests running in the same JVM do not route SMTP connections to
		// this port.
		System.clearProperty("mail.smtp.socketFactory.class");
		System.clearProperty("mail.smtp.socketFactory.port");
		smtp.stop();
	}

	@Test
	void enviaEmailTextoEHtml() throws Exception {
		Utilz.enviarEmail("Olá, João", "Aviso", "sistema@tribunal.example", "joao@tribunal.example", "localhost");
		Utilz.enviarEmailHtml("<p>Sessão às 14h, <b>Câmara Cível</b></p>", "Aviso HTML", "sistema@tribunal.example", "joao@tribunal.example", "localhost");
		// Messages are read in arrival order: the plain-text message first, then the HTML one.
		MimeMessage[] recebidas = smtp.getReceivedMessagesForDomain("tribunal.example");
		assertEquals(2, recebidas.length);
		assertEquals("Aviso", recebidas[0].getSubject());
		// The HTML mail arrives as a multipart whose first part holds the markup with its accented
		// characters intact.
		MimeMultipart html = (MimeMultipart) recebidas[1].getContent();
		assertEquals("<p>Sessão às 14h, <b>Câmara Cível</b></p>", html.getBodyPart(0).getContent());
		// An invalid sender address makes the send fail, and the error text starts with a fixed
		// prefix.
		Exception e = assertThrows(Exception.class,
				() -> Utilz.enviarEmail("x", "y", "sem arroba", "joao@tribunal.example", "localhost"));
		assertTrue(e.getMessage().startsWith("Falha ao enviar email: "), e.getMessage());
	}

	@Test
	void cpfCnpjEOab() {
		// The check digits 3 and 5 follow the CPF rule: the weighted sum of the first nine digits
		// with weights 10 to 2 is 162, and 11 minus (162 mod 11 = 8) gives 3; with weights 11 to 2
		// over ten digits the sum is 204, and 11 minus (204 mod 11 = 6) gives 5.
		assertTrue(Utilz.validaCPF("111.444.777-35"));
		assertFalse(Utilz.validaCPF("111.444.777-36"));
		assertTrue(Utilz.validaCNPJ("11.222.333/0001-81"));
		assertEquals("111.444.777-35", Utilz.formataCpfCnpj("11144477735"));
		// Spaces are dropped before masking; 11 digits get the CPF mask and 14 get the CNPJ mask,
		// while other lengths such as "123" are returned unchanged.
		assertEquals("11.222.333/0001-81", Utilz.formataCpfCnpj("11 222 333 0001 81"));
		assertEquals("123", Utilz.formataCpfCnpj("123"));
		assertTrue(Utilz.validaOab("65932-a/BRA-MS"));
		assertFalse(Utilz.validaOab("65932/MS"));
	}

	@Test
	void textos() {
		// Accents are removed but case is kept.
		assertEquals("acao Cedula", Utilz.retiraAcentos("ação Cédula"));
		assertEquals("a, b", Utilz.concatena(Arrays.asList("a", "b")));
		// Months 1 to 6 map to the first semester and 7 to 12 to the second, written with the
		// ordinal sign.
		assertEquals("1\u00ba semestre de 2024", Utilz.semestreDoMes(6, 2024));
		assertEquals("2\u00ba semestre de 2024", Utilz.semestreDoMes(7, 2024));
		assertEquals(".gz", Utilz.extrairExtensao("a.tar.gz"));
		// After trimming, the literal text "null" counts as blank.
		assertTrue(Utilz.isNullOrBlank(" null "));
		assertTrue(Utilz.isEmpty(null));
		assertTrue(Utilz.isEmpty("  "));
		assertFalse(Utilz.isEmpty("abc"));
	}

	@Test
	void datasENumeros() throws Exception {
		java.util.Date data = new GregorianCalendar(2024, 2, 15, 10, 30).getTime();
		assertEquals(2024, Utilz.getAnoData(data));
		// GregorianCalendar months start at 0, so month 2 is March, and getMesData returns it as
		// 3.
		assertEquals(3, Utilz.getMesData(data));
		assertEquals(15, Utilz.getDiaData(data));
		// 2.345 rounds up to 2.35 at scale 2, so a half is rounded up.
		assertEquals(new BigDecimal("2.35"), Utilz.round(new BigDecimal("2.345"), 2));
		// Both percentage helpers return six decimal places; 1 of 3 comes out as 33.34 and 10
		// percent of 150 as 15.
		assertEquals(new BigDecimal("33.340000"), Utilz.percentualDe(BigDecimal.ONE, new BigDecimal("3")));
		assertEquals(new BigDecimal("15.000000"), Utilz.percentualEmValor(new BigDecimal("150.00"), BigDecimal.TEN));
		// The digest is returned as 40 lowercase hex characters.
		assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", Utilz.SHA1("abc".getBytes()));
	}

	@Test
	void arquivoEImagem(@TempDir File dir) throws Exception {
		File f = new File(dir, "a.txt");
		Files.write(f.toPath(), "conteúdo".getBytes("UTF-8"));
		// The bytes are returned exactly as written, so the UTF-8 text decodes back unchanged.
		assertEquals("conteúdo", new String(Utilz.lerArquivo(f), "UTF-8"));
		// Height keeps the aspect ratio: 600 × 400 / 1000 = 240.
		BufferedImage reduzida = Utilz.resizeImageAsJPG(new BufferedImage(1000, 600, BufferedImage.TYPE_INT_ARGB), 400);
		assertEquals(400, reduzida.getWidth());
		assertEquals(240, reduzida.getHeight());
		// An image narrower than the target width keeps its width of 300 instead of being
		// enlarged.
		assertEquals(300, Utilz.resizeImageAsJPG(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), 400).getWidth());
	}
}
