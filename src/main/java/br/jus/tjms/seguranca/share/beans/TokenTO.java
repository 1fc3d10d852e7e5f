/*
 * Describes a bearer token whose creation and expiry times are kept as formatted strings, with
 * expiry also held as epoch milliseconds. Each of the two populating constructors sets type to
 * Bearer and derives expiresLong from expires, either by parsing a string or by reading a Date.
 * The no-argument constructor and the setters leave every field independent, so the two expiry
 * forms only agree when both are set through a constructor. All formatting and parsing goes
 * through the shared static dateFormat.
 */
package br.jus.tjms.seguranca.share.beans;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * Token de seguranca.
 */
public class TokenTO extends ResponseMessage {

    /**
     * Shared by every instance and by both constructors, which use it under its own lock. The
     * create and expires strings are written and parsed with this one pattern.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String token;
    private String type;
    private String create;// yyyy-MM-dd HH:mm:ss
    private String expires;// yyyy-MM-dd HH:mm:ss
    /**
     * Milliseconds since the epoch, either parsed by dateFormat in the JVM's default time zone or
     * taken from Date.getTime.
     */
    private Long expiresLong;// epoch
    private String data;

    public TokenTO() {
        super();
    }


    public TokenTO(String token, String create, String expires, String data) {
        this.type = "Bearer";
        this.token = token;
        this.create = create;
        this.expires = expires;
        this.data = data;
        // A null or empty expires means no expiry, so expiresLong is null rather than zero.
        if ((expires == null) || (expires.isEmpty())) {
            this.expiresLong = null;
        } else {
            try {
                // SimpleDateFormat keeps mutable state while parsing, so calls on the shared
                // instance must not overlap between threads.
                synchronized (dateFormat) {
                    this.expiresLong = dateFormat.parse(expires).getTime();
                }
            } catch (ParseException e) {
                // On a ParseException the raw text stays in expires while expiresLong becomes
                // null; the error is only printed, not thrown.
                e.printStackTrace();
                this.expiresLong = null;
            }
        }
    }

    public TokenTO(String token, Date create, Date expires, String data) {
        this.type = "Bearer";
        this.token = token;
        // A null Date becomes the empty string here, unlike the String constructor, which keeps a
        // null create or expires as null.
        this.create = dateToString(create);
        this.expires = dateToString(expires);
        this.data = data;
        // With a null expires, expiresLong keeps its default of null.
        if (expires != null) {
            this.expiresLong = expires.getTime();
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreate() {
        return create;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getExpiresLong() {
        return expiresLong;
    }

    public void setExpiresLong(Long expiresLong) {
        this.expiresLong = expiresLong;
    }

    @Override
    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    private static String dateToString(Date date) {
        if (date == null) {
            return "";
        }
        synchronized (dateFormat) {
            return dateFormat.format(date);
        }
    }

    @Override
    public String toString() {
        return "TokenTO{" +
                "type='" + type + '\'' +
                ", create='" + create + '\'' +
                ", expires='" + expires + '\'' +
                ", token='" + token + '\'' +
                ", expiresLong=" + expiresLong +
                ", data='" + data + '\'' +
                '}';
    }

    /**
     * Compares every field, including data; null fields are equal to null ones.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TokenTO)) return false;

        TokenTO tokenTO = (TokenTO) o;

        if (!Objects.equals(token, tokenTO.token)) return false;
        if (!Objects.equals(type, tokenTO.type)) return false;
        if (!Objects.equals(create, tokenTO.create)) return false;
        if (!Objects.equals(expires, tokenTO.expires)) return false;
        if (!Objects.equals(expiresLong, tokenTO.expiresLong)) return false;
        return data != null ? data.equals(tokenTO.data) : tokenTO.data == null;

    }

    @Override
    public int hashCode() {
        // data is left out of the hash; because equals also compares data, equal tokens still
        // share a hash code.
        int result = Objects.hashCode(token);
        result = 31 * result + Objects.hashCode(type);
        result = 31 * result + Objects.hashCode(create);
        result = 31 * result + Objects.hashCode(expires);
        result = 31 * result + Objects.hashCode(expiresLong);
        return result;
    }
}
