/*
 * Shared HTTP and JSON helpers for the REST clients. get and post send requests through
 * HttpRequest asking for JSON, and map the status to a body string, to null for 204, or to a
 * RuntimeException for any other code but 200. createGson builds the Gson used to read responses,
 * with Dates as epoch milliseconds. createGson(ADAPTER) builds variants that read and write Dates
 * as formatted text, and post uses the yyyy-MM-dd HH:mm:ss variant for non-scalar form values.
 * Every Gson built here URL-encodes String values when writing JSON.
 */
package br.jus.tjms.organizacional.rest;

import com.github.kevinsawicki.http.HttpRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.web.util.UriUtils;

public class ResteasyUtil {

    /**
     * Chooses how createGson(ADAPTER) handles Date: LONG as epoch milliseconds, the others as text
     * in the named pattern.
     */
    public enum ADAPTER{LONG, YYYY_MM_DD, YYYY_MM_DD_HH_MM_SS}
    
    public static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        
          // Reads Dates from JSON numbers of epoch milliseconds, so a non-numeric string makes
          // getAsLong throw NumberFormatException. No Date writer is registered, so writing a Date
          // uses Gson's default format.
          builder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
          
          @Override
          public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return new Date(json.getAsJsonPrimitive().getAsLong());
          }
        });
        
        // Applies to writing only: every String, including those nested in beans, is URL-encoded,
        // so "a b" is written as "a+b", and reading Strings is unaffected. UTF-8 is always
        // available, so the catch does not run in practice.
        builder.registerTypeAdapter(String.class, new JsonSerializer<String>() {
            
            @Override
            public JsonElement serialize(String valor, Type type, JsonSerializationContext context) {
                try {
                    return new JsonPrimitive(URLEncoder.encode(valor, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    return null;
                }
            }
        });
        
        return builder.create();
    }
    
    /**
     * adapter must be non-null. LONG returns the default Gson; the other two set the same pattern
     * for writing and register a matching Date reader.
     */
    public static Gson createGson(final ADAPTER adapter) {
        if ( adapter.equals(ADAPTER.LONG) ) {
            return createGson();
        }
        GsonBuilder builder = null;
        if ( adapter.equals(ADAPTER.YYYY_MM_DD) ) {
            builder = new GsonBuilder().setDateFormat("yyyy-MM-dd");
            
            builder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
              
              @Override
              public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                  // A date-only value is completed to midnight before parsing, so a yyyy-MM-dd
                  // value becomes 00:00:00 local time on that day. Any text that does not match
                  // throws JsonParseException.
                  String dataSemHora = json.getAsString();
                  String dataComHora = dataSemHora+" 00:00:00";
                  DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                  try {
                      return df.parse(dataComHora);
                  } catch (ParseException e) {
                      throw new JsonParseException(e.getMessage());
                  }
              }
            });
            
        } else if ( adapter.equals(ADAPTER.YYYY_MM_DD_HH_MM_SS) ) {
            builder = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss");
            
            builder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
              
              @Override
              public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                  String dataComHora = json.getAsString();
                  DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                  try {
                      return df.parse(dataComHora);
                  } catch (ParseException e) {
                      throw new JsonParseException(e.getMessage());
                  }
              }
            });
        }
        
        // Same URL-encoding String writer as in createGson().
        builder.registerTypeAdapter(String.class, new JsonSerializer<String>() {
            
            @Override
            public JsonElement serialize(String valor, Type type, JsonSerializationContext context) {
                try {
                    return new JsonPrimitive(URLEncoder.encode(valor, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    return null;
                }
            }
        });
        
        return builder.create();
    }
    
    /**
     * Worked example: "a%20b c" is encoded to "a%2520b%20c", then the regex turns each %25 that is
     * followed by two hex digits back into %, giving "a%20b%20c".
     */
    public static HttpRequest get(String url) {
        // Codifica o que falta na url; os escapes que ela ja traz (%XX) ficam como estao.
        return HttpRequest.get(HttpRequest.encode(url).replaceAll("%25([0-9A-Fa-f]{2})", "%$1")).accept("application/json");
    }
    
    /**
     * Appends each entry as key=value, encoding only the value; the first entry uses ? unless the
     * URL already has one. Parameter order follows the map's key iteration order, and keys are
     * left for get(String) to encode.
     */
    public static String get(String url, Map<String, String> parametros) {
        
        if ( parametros != null ) {
            for ( String chave : parametros.keySet() ) {
                String valor = UriUtils.encodeQueryParam(parametros.get(chave), "UTF-8");
                if ( url.contains("?") ) {
                    url += '&' + chave + "=" + valor;
                } else {
                    url += '?' + chave + "=" + valor;
                }
            }
        }
        HttpRequest request = get(url);
        
        // Only 200 returns the body and 204 returns null; every other code, including other 2xx
        // such as 201, throws RuntimeException.
        if (request.ok()) {
            return request.body();
        } else if (request.noContent()) {
            return null;
        } else if (request.notFound()) {
            throw new RuntimeException("Servidor não encontrado (404)");
        } else if ( request.badRequest() ) {
            throw new RuntimeException("Parâmetros enviados com problemas (400)");
        } else if ( request.serverError() ) {
            throw new RuntimeException("Retorno do Servidor (500):" + request.message());
        } else {
            throw new RuntimeException("Servidor Retorno o codídgo (" + request.code() + ") - mensagem:" + request.message());
        }
        
    }
    
    /**
     * parametros must be non-null. Null values are dropped, String and boxed scalars go as their
     * toString text, and anything else goes as JSON from the yyyy-MM-dd HH:mm:ss Gson, so a bean
     * holding a Date sends that date as "yyyy-MM-dd HH:mm:ss" text.
     */
    public static String post(String url, Map<String, Object> parametros) {
        
        Map<String, String> formParams = new HashMap<String, String>();
        for ( String chave : parametros.keySet() ) {
            Object valor = parametros.get(chave);
            if (valor == null)
                continue;
            if ((valor.getClass().isPrimitive()) || (valor instanceof String) || (valor instanceof Integer) || (valor instanceof Long) || (valor instanceof Double)
                    || (valor instanceof Boolean)) {
                formParams.put(chave, valor.toString());
            } else {
                // objetos complexos seguem como JSON no campo do formulario
                formParams.put(chave, createGson(ADAPTER.YYYY_MM_DD_HH_MM_SS).toJson(valor));
            }
        }
        // form() sends the map as a URL-encoded form body; the URL itself is used without the
        // extra encoding that get applies.
        HttpRequest request = HttpRequest.post(url).accept("application/json").form(formParams);
        if (request.ok()) {
            return request.body();
        } else if (request.noContent()) {
            return null;
        } else if (request.notFound()) {
            throw new RuntimeException("Servidor não encontrado (404)");
        } else if ( request.badRequest() ) {
            throw new RuntimeException("Parâmetros enviados com problemas (400)");
        } else if ( request.serverError() ) {
            throw new RuntimeException("Retorno do Servidor (500):" + request.message());
        } else {
            throw new RuntimeException("Servidor Retorno o codídgo (" + request.code() + ") - mensagem:" + request.message());
        }
    }

    /**
     * Decodes as UTF-8, turning + into a space. If decoding throws UnsupportedEncodingException
     * the input is returned unchanged, while malformed % escapes throw IllegalArgumentException.
     */
    public static String urlDecoder(String texto) {
        String resultado = texto;
        try {
            resultado = URLDecoder.decode(texto, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return resultado;
    }
    
    
    /**
     * Parses with the default Gson, so any Dates in json must be epoch milliseconds.
     */
    public static <T> T toObject(String json, Class<T> classe) {
        return ResteasyUtil.createGson().fromJson(json, classe);
    }
    
    public static void main(String[] args) {
        Object obj = toObject("teste", Date.class);
        System.out.println(obj);
    }
}
