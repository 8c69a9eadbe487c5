/*
 * Fluent builder: each setter overwrites one field and returns this, and build copies the current
 * values into a new Request, so one builder can build several.
 */
package net.calvetec;

/**
 * Collects the fields of a Request; fields left unset are sent empty.
 */
public class RequestBuilder {
    private String title = "";
    private String content = "";
    private String contact = "";

    /**
     * A null argument replaces the empty default and later makes URLEncoder.encode throw in
     * HttpClient.
     */
    public RequestBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public RequestBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public RequestBuilder setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public Request build() {
        return new Request(title, content, contact);
    }
}
