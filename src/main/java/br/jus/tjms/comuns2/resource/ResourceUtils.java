/*
 * Reads string values from properties resource bundles, found with the default locale and the
 * current thread's context class loader. Each bundle is cached by name in a shared concurrent map
 * after its first load. The typed getters build on the two-argument getString, which turns any
 * failure, such as a missing bundle or key, into null. The variadic getString fills MessageFormat
 * placeholders and returns the exception message on failure. The single-key overloads read the
 * "tjms" bundle.
 */
package br.jus.tjms.comuns2.resource;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public class ResourceUtils {
	public final static String DEFAULT_PROPERTIES  = "tjms";
	public final static String EXCEPTION_PROPERTIES = "exceptions";
	public final static String MESSAGES_PROPERTIES = "messages";

	/**
	 * Keyed by bundle name only, so the locale and class loader in effect at the first load stay
	 * in use for the life of the class.
	 */
	private static Map<String, ResourceBundle> bundles = new ConcurrentHashMap<String, ResourceBundle>();

	public static String getString(String key) {
		return getString(DEFAULT_PROPERTIES, key);
	}

	private static String toMessage(String message, String... vargs) {
		return MessageFormat.format(message, vargs);
	}

	/**
	 * A call with exactly two arguments binds to the fixed-arity overload below, so this method is
	 * reached only when at least one placeholder value is passed.
	 */
	public static String getString(String bundle, String key, String... vargs) {
		try {
			// The check and the put are not atomic, so concurrent first calls may each load the
			// bundle, and the last put replaces the earlier one.
			if (!bundles.containsKey(bundle)) {
				bundles.put(bundle,
						ResourceBundle.getBundle(bundle,
								Locale.getDefault(), Thread.currentThread()
										.getContextClassLoader()));

			}
			if(bundles.get(bundle) == null){
				return key;
			}
			String mensagem = bundles.get(bundle).getString(key);
			// Example: the pattern "{0} of {1}" with vargs "3", "5" yields "3 of 5".
			if (mensagem!=null && vargs.length > 0) {
				mensagem = toMessage(mensagem, vargs);
			}
			return mensagem;
		} catch (Exception e) {
			// Unlike the two-argument overload, a missing key gives the exception's message, not
			// null.
			return e.getMessage();
		}
	}

	public static String getString(String bundle, String key) {
		try {
			if (!bundles.containsKey(bundle)) {
				bundles.put(bundle,
						ResourceBundle.getBundle(bundle,
								Locale.getDefault(), Thread.currentThread()
								.getContextClassLoader()));

			}
			return bundles.get(bundle).getString(key);
		} catch (Exception e) {
			return null;
		}
	}

	public static Integer getInteger(String key) {
		return getInteger(DEFAULT_PROPERTIES, key);
	}

	public static Integer getInteger(String bundle, String key) {
		try {
			// A missing key gives null, and Integer.valueOf(null) throws NumberFormatException, so
			// both missing and non-numeric values (including ones with surrounding spaces) return
			// null.
			return Integer.valueOf(getString(bundle, key));
		} catch (Exception e) {
			return null;
		}
	}

	public static Boolean getBoolean(String key) {
		return getBoolean(DEFAULT_PROPERTIES, key);
	}

	public static Boolean getBoolean(String bundle, String key) {
		String value = getString(bundle, key);
		// A missing or blank value gives null rather than false, so callers can tell an unset key
		// from "false".
		if(value == null || value.trim().equals("")){
			return null;
		}
		// Only "true", in any letter case, gives true. Any other text, such as "yes", gives false.
		return Boolean.valueOf(value);
	}


	public static Class getClass(String key) throws ClassNotFoundException {
		return getClass(DEFAULT_PROPERTIES, key);
	}

	public static Class getClass(String bundle, String key) throws ClassNotFoundException {
		return Class.forName(getString(bundle, key));
	}

}
