package br.jus.tjms.stubs;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.InputStream;
import java.util.TimeZone;

/**
 * STAND-IN support: reads a seed data file (JSON under stubs/data, on the classpath) into the
 * given type. Dates in the seeds are written "yyyy-MM-dd" or "yyyy-MM-dd'T'HH:mm:ss", in the
 * machine's time zone.
 */
public class Dados {

	public static <T> T ler(String arquivo, TypeReference<T> tipo) {
		try (InputStream in = Dados.class.getClassLoader().getResourceAsStream(arquivo)) {
			if (in == null) {
				throw new IllegalArgumentException("Dados nao encontrados: " + arquivo);
			}
			return leitor().readValue(in, tipo);
		} catch (java.io.IOException e) {
			throw new IllegalStateException("Dados invalidos em " + arquivo + ": " + e.getMessage(), e);
		}
	}

	private static ObjectMapper leitor() {
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		mapper.setTimeZone(TimeZone.getDefault());
		return mapper;
	}
}
