/*
 * Stateless static helpers for the rest of the code. They shrink images by width, extract calendar
 * parts from dates, strip accents and CPF/CNPJ punctuation, and validate or format CPF, CNPJ and
 * OAB numbers. They also hash bytes to SHA-1 hex, send plain or HTML mail through Commons Email,
 * and round or take percentages of BigDecimal values. The percentage helpers depend on round, and
 * the CPF/CNPJ validators and formatter depend on retiraMascaraCpfCnpj. The other methods stand
 * alone.
 */
package br.jus.tjms.comuns2.utils;

import br.com.caelum.stella.format.CNPJFormatter;
import br.com.caelum.stella.format.CPFFormatter;
import br.com.caelum.stella.validation.CNPJValidator;
import br.com.caelum.stella.validation.CPFValidator;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.HtmlEmail;
import org.apache.commons.mail.SimpleEmail;

public class Utilz implements Serializable {

	private static final long serialVersionUID = 8481134028039967500L;

	public static BufferedImage resizeImageAsJPG(BufferedImage image, int larguraMaxima) throws IOException {
 
        int width = image.getWidth();
        int height = image.getHeight();
        
        // Images are only ever shrunk. Example: 1000x500 with a maximum of 400 gives ratio 0.4,
        // height 200 and width 400. A non-positive maximum keeps the original size.
        if(larguraMaxima>0 && width>larguraMaxima){
        	double ratio = (double) larguraMaxima / image.getWidth();
        	height = (int) (image.getHeight() * ratio);
        	width = larguraMaxima;
        }
         
        // The result is always RGB with no alpha channel. No JPEG encoding happens here; the
        // caller does the encoding.
        BufferedImage bufferedResizedImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);

        Graphics2D g2d = bufferedResizedImage.createGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g2d.drawImage(image, 0, 0, width, height, null);
        g2d.dispose();
        
        return bufferedResizedImage;
	}
	
	public static Date getDataHoje() {
		Calendar c = Calendar.getInstance();
		// Rebuilding from year, month and day alone sets the time to midnight today in the default
		// time zone.
		Calendar hoje = new GregorianCalendar(c.get(Calendar.YEAR),
				c.get(Calendar.MONTH), c.get(Calendar.DATE));
		return hoje.getTime();
	}
	
	public static int getAnoData(Date data) {
		Calendar dataTemp = Calendar.getInstance();
		dataTemp.setTime(data);
		return dataTemp.get(Calendar.YEAR);
	}
	
	public static int getMesData(Date data) {
		Calendar dataTemp = Calendar.getInstance();
		dataTemp.setTime(data);
		// Calendar.MONTH is zero-based, so January comes out as 1.
		return dataTemp.get(Calendar.MONTH) + 1; 
	}
	
	public static int getDiaData(Date data) {
		Calendar dataTemp = Calendar.getInstance();
		dataTemp.setTime(data);
		return dataTemp.get(Calendar.DAY_OF_MONTH); 
	}
	
	public static String retiraAcentos(String str) {
		// NFD splits accented letters into a base letter plus combining marks. The next line drops
		// every non-ASCII character, so "ação" becomes "acao", and other non-ASCII symbols are
		// removed too.
		str = Normalizer.normalize(str, Normalizer.Form.NFD);
		str = str.replaceAll("[^\\p{ASCII}]", "");
		return str;
	}

	public static String concatena(List<String> strings) {
		StringBuffer resultado = new StringBuffer();
		for (int i = 0; i < strings.size(); i++) {
			// The separator is skipped after the last item. Example: ["a", "b", "c"] gives "a, b,
			// c", and an empty list gives "".
			if (i == strings.size() - 1) {
				resultado.append(strings.get(i));
			} else {
				resultado.append(strings.get(i) + ", ");
			}
		}
		return resultado.toString().trim();
	}

	public static String semestreDoMes(Integer mes, Integer ano) {
		String resultado = "1" + "\u00ba" + " semestre de " + ano;
		// Months 1 to 6 give the first semester and 7 and up give the second; a month of 7 with
		// any year yields "2º semestre de " followed by the year.
		if (mes > 6) {
			resultado = "2" + "\u00ba" + " semestre de " + ano;
		}
		return resultado;
	}

	public static String semestre(Integer semestre, Integer ano) {
		return semestre + "\u00ba" + " semestre de " + ano;
	}

	private static String convertToHex(byte[] data) {

		StringBuffer buf = new StringBuffer();

		for (int i = 0; i < data.length; i++) {

			// The mask removes the sign extension left by the int promotion. Example: byte -1
			// shifts to 0x0FFFFFFF, which masks to 15, giving 'f'.
			int halfbyte = (data[i] >>> 4) & 0x0F;

			int two_halfs = 0;

			do {

				if ((0 <= halfbyte) && (halfbyte <= 9)) {

					buf.append((char) ('0' + halfbyte));

				} else {

					buf.append((char) ('a' + (halfbyte - 10)));

				}

				halfbyte = data[i] & 0x0F;

			} while (two_halfs++ < 1);

		}

		return buf.toString();

	}
	
	public static String SHA1(byte[] bytes) throws NoSuchAlgorithmException,

			UnsupportedEncodingException {
		MessageDigest md = MessageDigest.getInstance("SHA-1");

		byte[] sha1hash;

		md.update(bytes);
		sha1hash = md.digest();

		// SHA-1 yields 20 bytes, so the result is always 40 hex characters.
		return convertToHex(sha1hash);

	}

	public static String extrairExtensao(String nomeArquivoOriginal) {
		int pos = nomeArquivoOriginal.lastIndexOf('.');
		if (pos > -1) {
			// The returned extension includes the dot and comes from the last dot. Example:
			// "a.tar.gz" gives ".gz", and a name with no dot gives "".
			return nomeArquivoOriginal.substring(pos);
		} else {
			return "";
		}
	}
	
	public static String retiraMascaraCpfCnpj(String valor){
		if(valor == null || valor.trim().isEmpty()){
			// Null or blank input is returned unchanged, not as an empty string.
			return valor;
		}
		// Example: "123.456.789-09" becomes "12345678909".
		return valor.replace(".", "").replace("/", "").replace("-", "").replace(" ", "");
	}
	
	public static byte[] lerArquivo(File file) throws FileNotFoundException,
			IOException {
		// The buffer is sized from the file length at the moment of the call.
		int size = (int) file.length();
		try (FileInputStream f = new FileInputStream(file)) {
			FileChannel ch = f.getChannel();
			byte[] barray = new byte[size];

			ByteBuffer bb = ByteBuffer.wrap(barray);
			ch.read(bb);
			return barray;
		}
	}
	
	public static Boolean validaCPF(String cpf){
		cpf = retiraMascaraCpfCnpj(cpf);
		CPFValidator validator = new CPFValidator(false);
		// The validator is built for unformatted input, which is why the mask is removed first. An
		// empty message list means valid.
		return validator.invalidMessagesFor(cpf).isEmpty();
	}
	
	public static Boolean validaCNPJ(String cnpj){
		cnpj = retiraMascaraCpfCnpj(cnpj);
		CNPJValidator validator = new CNPJValidator(false);
		return validator.invalidMessagesFor(cnpj).isEmpty();
	}
	
	/**
	 * Validação da Oab.<br>
  	 * Exemplos válidos: "65932-a/BRA-MS", "13551-A/BRA-MS", "654321/BRA-CE" <br>
 	 * Formato: número/SIGLA_VARA_OAB-UF_INSCRICAO<br>
 	 * SIGLA_VARA_OAB: 3 letras<br>
 	 * UF_INSCRICAO: sigla da UF de inscrição, 2 letras<br>
 	 * número: de 1 até 10 dígitos, opcionalmente seguido de hífen e uma letra<br>
 	 *  As letras podem ser maiúsculas ou minúsculas.<br> 
	 */
	public static Boolean validaOab(String oab){
		if(oab == null){
			return false;
		}
		if(oab.matches("^\\d{1,10}(-[A-Za-z])?\\/[A-Za-z]{3}-[A-Za-z]{2}$")){
			return true;
		}
		return false;
	}
	
	
	public static String formataCpfCnpj(String cpfCnpj){
		
		if(cpfCnpj	==	null){
			return	null;
		}
		
		// This 11-character literal is returned unchanged instead of reaching the CPF formatter.
		if(cpfCnpj.equals("XXXXXXXXXXX")){
			return	cpfCnpj;
		}
		
		try {
			String cpfCnpjTemp = retiraMascaraCpfCnpj(cpfCnpj);
			// Only 11 digits (CPF) or 14 digits (CNPJ) are formatted. Any other length returns the
			// input exactly as given, with its original punctuation.
			if(cpfCnpjTemp.length()	!=	11	&&	cpfCnpjTemp.length()	!=	14){
				return	cpfCnpj;
			}
			if(cpfCnpjTemp.length()	==	11){
				CPFFormatter formatter = new CPFFormatter();
				return	formatter.format(cpfCnpjTemp);
			}else{
				CNPJFormatter	formatter	=	new	CNPJFormatter();
				return	formatter.format(cpfCnpjTemp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return	cpfCnpj;
	}
	
	public static void enviarEmail(String mensagem, String assunto, String emailRemetente, String emailDestino, String servidorEmail) throws Exception{
		try {
			SimpleEmail email = new SimpleEmail();
			email.setHostName(servidorEmail);
			// The address doubles as the display name for both sender and recipient.
			email.setFrom(emailRemetente, emailRemetente);
			email.addTo(emailDestino, emailDestino);
			email.setSubject(assunto);
			email.setMsg(mensagem);
			email.send();
		} catch (EmailException e) {
			e.printStackTrace();
			// The EmailException is rethrown as a plain Exception that carries only its message.
			throw new Exception("Falha ao enviar email: " + e.getMessage());
		}
	}
	
	public static void enviarEmailHtml(String mensagemHtml, String assunto, String emailRemetente, String emailDestino, String servidorEmail) throws Exception{
		try {
			HtmlEmail emailHtml = new HtmlEmail();
			emailHtml.setHostName(servidorEmail);
			emailHtml.setFrom(emailRemetente, emailRemetente);
			emailHtml.addTo(emailDestino, emailDestino);
			emailHtml.setSubject(assunto);
			emailHtml.setHtmlMsg(mensagemHtml);
			emailHtml.send();
		} catch (EmailException e) {
			e.printStackTrace();
			throw new Exception("Falha ao enviar email: " + e.getMessage());
		}
	}


	/**
	 * True when the string is null or has only whitespace.
	 */
	public static boolean isEmpty(String string) {
		return	string	==	null || string.trim().length() == 0;
	}

	public static BigDecimal round(BigDecimal value, int decimais) {
		BigDecimal divisor = BigDecimal.ONE;
		BigDecimal retorno = BigDecimal.ZERO;
		// Null and any zero value, including 0.00, return BigDecimal.ZERO at scale 0, not at the
		// requested scale.
		if (value != null && value.compareTo(BigDecimal.ZERO) != 0) {
			// Dividing by one at the given scale rounds half up. Example: 2.345 with 2 decimals
			// gives 2.35.
			retorno = value.divide(divisor, decimais, RoundingMode.HALF_UP);
		}
		return retorno;
	}

	public static String removerCaracteresPontucacao(String numero) {
		String numeroNovo	=	null;
		if (numero != null) {
			// Drops dots, slashes, hyphens, spaces and commas. Example: "1.234,56" gives "123456".
			// Null stays null.
			numeroNovo = numero.replaceAll("[./-]", "").replace(" ", "")
					.replace(",", "");
		}
		return numeroNovo;
	}

	public static String trataString(String string) {
		// Single quotes become underscores and colons become equals signs. Null becomes an empty
		// string.
		return string != null ? string.replaceAll("'", "_").replaceAll(":", "=") : "";
	}

	public static String trataBigDecimalToString(BigDecimal valor) {
		// Uses BigDecimal.toString, which can give scientific notation, as with "1E+3". Null gives
		// "0".
		return valor != null ? valor.toString() : "0";
	}

	public static BigDecimal percentualDe(BigDecimal valor, BigDecimal baseCalculo) {
		// Rounded up at the dividend's scale. Example: 1 of 3 gives 100.00/3 =
		// 33.34, then 33.340000. A zero base throws ArithmeticException.
		return round(valor.multiply(new BigDecimal("100.00")).divide(baseCalculo, RoundingMode.UP), 6);
	}

	public static BigDecimal percentualEmValor(BigDecimal baseCalculo, BigDecimal percentual) {
		// The division keeps the product's scale and rounds up before round widens it. Example:
		// base 10 and 3.33 give 33.30, then 0.34, then 0.340000.
		return round(baseCalculo.multiply(percentual).divide(new BigDecimal("100.00"), RoundingMode.UP), 6);
	}

	public static boolean isNullOrBlank(String str) {
		if (str != null) {
			str = str.trim();
		}

		// After trimming, the literal text "null" also counts as blank, so " null " is true. The
		// comparison is case-sensitive, so "NULL" is false.
		return (str == null) || "".equals(str) || "null".equals(str);
	}

	public static boolean isNullOrEmpty(Collection collection) {
		return collection == null || collection.isEmpty();
	}

	public static String removerAcentos(String str) {
		// Same result as retiraAcentos, done in one expression.
		return Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
	}
}
