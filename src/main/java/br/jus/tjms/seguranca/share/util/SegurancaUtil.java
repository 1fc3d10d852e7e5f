/*
 * Gathers static helpers for passwords: generating and checking them, several one-way hash chains,
 * and Blowfish encryption to and from hex text, plus date formatting and small text and list
 * fixes. No state is kept between calls, apart from registering the BouncyCastle provider on each
 * Blowfish call. Hash outputs differ in form: DigestUtils gives lowercase hex while sha gives
 * uppercase hex, so a stored value must be checked with the method that produced it.
 */
package br.jus.tjms.seguranca.share.util;

import br.jus.tjms.comuns2.lang.StringUtils;
import br.jus.tjms.comuns2.resource.ResourceUtils;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Security;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.RandomStringUtils;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class SegurancaUtil {

    public static final String DOMINIO_EMAIL = "tribunal.example";

    public static final String PROPERTIES_NAME = "tjms";

    public static final String COOKIE_NAME = "tjmsauth";

    public static final String PERFIL_PADRAO = "default";

    public static final String SEPARADOR_TOKEN = "|";

    public static String corrigeCedilhaISO88591(String param) {
        return param.replaceAll("&#263;", "ç").replaceAll("&#262;", "Ç");
    }


    public static String corrigeCedilha(String param) {
        StringBuilder strb = new StringBuilder();

        for (char c : param.toCharArray()) {
            if ('ć' == c)
                strb.append('ç');
            else if ('Ć' == c)
                strb.append('Ç');
            else
                strb.append(c);
        }
        return strb.toString();
    }


    /**
     * Replaces the first element that equals the item, otherwise appends it, and returns the same
     * list it was given. For UnidadeOrganizacionalTO, any item with the same codigoAto and
     * codigoReduzido counts as a match.
     */
    public static List inserirOuAtualizarItemDaLista(List lista, Object item) {
        if (lista.indexOf(item) > -1) {
            lista.set(lista.indexOf(item), item);
        } else {
            lista.add(item);
        }
        return lista;
    }


    public static String gerarSenha() {
        SecureRandom random = new SecureRandom();
        // commons-lang 2 reads start = end = 0 as the whole char range, not the array: end is its length.
        String maiuscula = RandomStringUtils.random(1, 0, 24, false, false, "ABCDEFGHJKMNOPQRSTUVWXYZ".toCharArray(), random);
        String minuscula = RandomStringUtils.random(1, 0, 24, false, false, "abcdefghjkmnopqrstuvwxyz".toCharArray(), random);
        String especial = RandomStringUtils.random(1, 0, 5, false, false, "$%*@!".toCharArray(), random);
        String digitos = RandomStringUtils.random(5, 0, 10, false, false, "0123456789".toCharArray(), random);

        // Returns eight characters in a fixed order: one symbol, one uppercase letter, one
        // lowercase letter and five digits, for example "@Km40718". That mix covers all four
        // classes and the minimum length checked by senhaValida, so every generated password
        // passes it.
        return especial + maiuscula + minuscula + digitos;
    }


    public static String md5(String value) {
        return DigestUtils.md5Hex(value);
    }


    public static String getSenhaPadrao() {
        return ResourceUtils.getString(PROPERTIES_NAME, "seguranca.senhaPadrao");
    }


    public static String dateToStr(Date data) {
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

        return df.format(data);
    }



    /**
     * Chains three digests, each fed the previous hex text: the MD5 hex of senha, then the SHA-256
     * hex of that, then the SHA-512 hex of that with SALT appended. The result is 128 lowercase
     * hex characters.
     */
    public static String criptografa(String SALT, String senha) {


        String senhaMD5;
        String senhaSha256;
        String senhaSha512Salt;


        senhaMD5 = md5(senha);
        senhaSha256 = DigestUtils.sha256Hex(senhaMD5);
        senhaSha512Salt = DigestUtils.sha512Hex(senhaSha256 + SALT);


        return senhaSha512Salt;

    }


    /**
     * Skips the MD5 step, so for the same senha and SALT the output differs from criptografa, and
     * neither method can verify hashes stored by the other.
     */
    public static String criptografaSemMD5(String SALT, String senha) {


        String senhaSha256;
        String senhaSha512Salt;

        senhaSha256 = DigestUtils.sha256Hex(senha);
        senhaSha512Salt = DigestUtils.sha512Hex(senhaSha256 + SALT);


        return senhaSha512Salt;

    }


    public static boolean senhaValida(String senha) {


        Boolean passou = false;

        Pattern temNumero = Pattern.compile(".*[0-9].*");
        Pattern temLetraMaiuscula = Pattern.compile(".*[A-Z].*");
        Pattern temLetraMinuscula = Pattern.compile(".*[a-z].*");
        Pattern temCaracteresEspeciais = Pattern.compile(".*[!@#$%&*,.()_+=<>?{}\\[\\]~-].*");

        int contadorMatches = 0;


        if (temNumero.matcher(senha).matches())
            contadorMatches++;
        if (temLetraMaiuscula.matcher(senha).matches())
            contadorMatches++;
        if (temLetraMinuscula.matcher(senha).matches())
            contadorMatches++;
        if (temCaracteresEspeciais.matcher(senha).matches())
            contadorMatches++;


        // All four classes are required, then at least 8 characters. "Abcd1234" scores 3 and
        // fails; "Abcd123!" scores 4 with length 8 and passes. Letters outside A-Z and a-z, such
        // as accented ones, count toward no class.
        if (contadorMatches >= 4) {

            if (senha.length() >= 8) {

                passou = true;

            } else {

                passou = false;
            }

        }

        return passou;
    }


    /**
     * The argument order is swapped: key comes first here but second in blowfishEncryptToHex.
     */
    public static String criptografaBlowFish(String key, String senha) {


        return blowfishEncryptToHex(senha, key);
    }


    public static String descriptografaBlowFish(String key, String senha) {


        // Decryption removes no padding, so any trailing bytes of the last 8-byte block stay in
        // the text. trim drops leading and trailing characters at or below the space character. A
        // null returned by a failed decryption makes this call throw NullPointerException.
        return blowfishDecryptFromHex(senha, key).trim();
    }


    public static String blowfishEncryptToHex(String sourceText, String key) {


        try {
            Security.addProvider(new BouncyCastleProvider());

            // Only the algorithm is named, so mode and padding come from the selected provider's
            // defaults, whereas decryption below fixes ECB with no padding.
            Cipher cipher = Cipher.getInstance("Blowfish");

            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "Blowfish");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);

            byte[] encrypted = cipher.doFinal(sourceText.getBytes());

            return StringUtils.byteAsHex(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    public static String blowfishDecryptFromHex(String sourceText, String key) {


        try {
            Security.addProvider(new BouncyCastleProvider());

            Cipher cipher = Cipher.getInstance("Blowfish/ECB/NoPadding");

            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            // Under NoPadding the decoded input must be a whole number of 8-byte blocks; otherwise
            // doFinal throws, and the method prints the error and returns null.
            byte[] outText = cipher.doFinal(StringUtils.hexAsByte(sourceText));

            return new String(outText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    public static String sha(String sourceText) {


        try {
            MessageDigest algorithm = MessageDigest.getInstance("SHA-256");
            byte[] messageDigest = algorithm.digest(sourceText.getBytes("UTF-8"));

            StringBuilder hexString = new StringBuilder();
            for (byte b : messageDigest) {
                // Masking with 0xFF stops negative bytes from sign-extending. %02X keeps leading
                // zeros and uses uppercase, giving 64 characters for the 32-byte digest.
                hexString.append(String.format("%02X", 0xFF & b));
            }
            return hexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
