/*
 * Immutable value object whose three package-private final fields HttpClient reads directly; the
 * package-private constructor is reached through RequestBuilder.
 */
package net.calvetec;

/**
 * One feedback message as sent by HttpClient: a title, the text and the sender's contact address.
 */
public class Request {
    final String title;
    final String content;
    final String contact;

    Request(String title, String content, String contact) {
        this.title = title;
        this.content = content;
        this.contact = contact;
    }
}
