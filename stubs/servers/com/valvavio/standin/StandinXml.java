/*
 * Builds and parses the XML of an XMPP stream. El is a mutable element tree that StreamReader
 * fills and toXml writes out, leaving out xmlns wherever an element shares its parent's namespace
 * and taking jabber:client as the top-level default. StreamReader reads one character at a time
 * with at most one pushed-back character. next() reads every start tag through to its end tag, so
 * the stream header has to be consumed first by readStreamHeader(). The header's prefix
 * declarations then become the outermost Scope of each stanza, and prefixes and default namespaces
 * resolve from the innermost element outward.
 */
package com.valvavio.standin;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * XML of the XMPP stand-in ({@link XmppStandIn}), which stands in for the app's XMPP server: a small
 * element tree and a blocking reader that takes an XMPP stream apart into its top-level elements.
 * Namespaces are resolved for default and prefixed names; the stream's content namespace is
 * {@code jabber:client}.
 */
final class StandinXml {

    static final String CLIENT_NS = "jabber:client";

    private StandinXml() {
    }

    /** One element: local name, resolved namespace, attributes (as written) and children. */
    static final class El {
        final String name;
        String ns;
        final Map<String, String> attrs = new LinkedHashMap<>();
        /** {@link El} or {@link String} (text). */
        final List<Object> children = new ArrayList<>();

        El(String name, String ns) {
            this.name = name;
            this.ns = ns;
        }

        /** An element in the stream's content namespace (written without xmlns). */
        El(String name) {
            this(name, CLIENT_NS);
        }

        String attr(String key) {
            return attrs.get(key);
        }

        /** Sets an attribute; a null value leaves it out. */
        El attr(String key, Object value) {
            if (value == null) {
                attrs.remove(key);
            } else {
                attrs.put(key, String.valueOf(value));
            }
            return this;
        }

        El add(El child) {
            children.add(child);
            return this;
        }

        /** Adds a child element and returns the child. */
        El addChild(String childName, String childNs) {
            El child = new El(childName, childNs == null ? ns : childNs);
            children.add(child);
            return child;
        }

        /** Adds a text node; null adds nothing. */
        El text(String text) {
            if (text != null) {
                children.add(text);
            }
            return this;
        }

        /** The first child element of that name (any namespace), or null. */
        El child(String childName) {
            for (Object o : children) {
                if (o instanceof El && ((El) o).name.equals(childName)) {
                    return (El) o;
                }
            }
            return null;
        }

        /** The first child element of that name and namespace, or null. */
        El child(String childName, String childNs) {
            for (Object o : children) {
                if (o instanceof El && ((El) o).name.equals(childName) && childNs.equals(((El) o).ns)) {
                    return (El) o;
                }
            }
            return null;
        }

        List<El> elements() {
            List<El> list = new ArrayList<>();
            for (Object o : children) {
                if (o instanceof El) {
                    list.add((El) o);
                }
            }
            return list;
        }

        /** The element's own text (its text children joined), "" when there is none. */
        String text() {
            StringBuilder sb = new StringBuilder();
            for (Object o : children) {
                if (o instanceof String) {
                    sb.append((String) o);
                }
            }
            return sb.toString();
        }

        /** The text of a child element, or null when there is no such child. */
        String childText(String childName) {
            El child = child(childName);
            return child == null ? null : child.text();
        }

        /** A deep copy. */
        El copy() {
            El copy = new El(name, ns);
            copy.attrs.putAll(attrs);
            for (Object o : children) {
                copy.children.add(o instanceof El ? ((El) o).copy() : o);
            }
            return copy;
        }

        /** Drops the child elements of that name and namespace. */
        void remove(String childName, String childNs) {
            children.removeIf(o -> o instanceof El && ((El) o).name.equals(childName)
                    && childNs.equals(((El) o).ns));
        }

        /** As a top-level stanza of the stream. */
        String toXml() {
            StringBuilder sb = new StringBuilder();
            write(sb, CLIENT_NS);
            return sb.toString();
        }

        void write(StringBuilder sb, String parentNs) {
            sb.append('<').append(name);
            if (ns != null && !ns.equals(parentNs)) {
                sb.append(" xmlns=\"").append(escapeAttr(ns)).append('"');
            }
            for (Map.Entry<String, String> e : attrs.entrySet()) {
                if (e.getKey().equals("xmlns")) {
                    continue;
                }
                sb.append(' ').append(e.getKey()).append("=\"").append(escapeAttr(e.getValue())).append('"');
            }
            if (children.isEmpty()) {
                sb.append("/>");
                return;
            }
            sb.append('>');
            for (Object o : children) {
                if (o instanceof El) {
                    ((El) o).write(sb, ns);
                } else {
                    sb.append(escapeText((String) o));
                }
            }
            sb.append("</").append(name).append('>');
        }

        @Override
        public String toString() {
            return toXml();
        }
    }

    static String escapeText(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String escapeAttr(String s) {
        return escapeText(s).replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * JSON text made safe to carry as XML text without any entity: the app's own parsers read such
     * text as one text event, so {@code < > &} (which valid JSON holds only inside strings) become
     * JSON escapes.
     */
    static String jsonSafe(String json) {
        if (json == null) {
            return null;
        }
        return json.replace("<", "\\u003c").replace(">", "\\u003e").replace("&", "\\u0026");
    }

    /** A JSON string literal. */
    static String jsonString(String s) {
        if (s == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20 || c == '<' || c == '>' || c == '&') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }

    /**
     * Reads one XMPP stream from a character reader: the stream header, then one top-level element
     * at a time. Blocks until a whole element has arrived.
     */
    static final class StreamReader {
        private final Reader in;
        private int pushed = -2;
        private final Map<String, String> streamPrefixes = new HashMap<>();

        StreamReader(Reader in) {
            this.in = in;
        }

        private int read() throws IOException {
            if (pushed != -2) {
                int c = pushed;
                pushed = -2;
                return c;
            }
            return in.read();
        }

        private int readOrFail() throws IOException {
            int c = read();
            if (c < 0) {
                throw new IOException("stream ended");
            }
            return c;
        }

        private void unread(int c) {
            pushed = c;
        }

        /**
         * Reads up to and including the {@code <stream:stream ...>} start tag (skipping the XML
         * declaration) and returns it as an element without children.
         */
        El readStreamHeader() throws IOException {
            while (true) {
                int c = skipSpace();
                if (c < 0) {
                    throw new IOException("stream ended before its header");
                }
                if (c != '<') {
                    throw new IOException("not XML: " + (char) c);
                }
                int d = readOrFail();
                if (d == '?' || d == '!') {
                    skipMarkup(d);
                    continue;
                }
                unread(d);
                Tag tag = readTag(null);
                streamPrefixes.clear();
                for (Map.Entry<String, String> e : tag.el.attrs.entrySet()) {
                    if (e.getKey().startsWith("xmlns:")) {
                        streamPrefixes.put(e.getKey().substring(6), e.getValue());
                    }
                }
                return tag.el;
            }
        }

        /** The next top-level element, or null when the stream is closed or the connection ends. */
        El next() throws IOException {
            while (true) {
                int c = skipSpace();
                if (c < 0) {
                    return null;
                }
                if (c != '<') {
                    // Stray text at stream level (keep-alive or junk): ignored.
                    continue;
                }
                int d = readOrFail();
                if (d == '?' || d == '!') {
                    skipMarkup(d);
                    continue;
                }
                if (d == '/') {
                    // </stream:stream>
                    readUntil('>');
                    return null;
                }
                unread(d);
                Tag tag = readTag(new Scope(null, CLIENT_NS, streamPrefixes));
                if (!tag.empty) {
                    readContent(tag);
                }
                return tag.el;
            }
        }

        private int skipSpace() throws IOException {
            int c;
            do {
                c = read();
            } while (c == ' ' || c == '\n' || c == '\r' || c == '\t');
            return c;
        }

        private void skipMarkup(int kind) throws IOException {
            if (kind == '?') {
                int prev = 0;
                int c;
                while ((c = readOrFail()) != '>' || prev != '?') {
                    prev = c;
                }
            } else {
                readUntil('>');
            }
        }

        private String readUntil(char end) throws IOException {
            StringBuilder sb = new StringBuilder();
            int c;
            while ((c = readOrFail()) != end) {
                sb.append((char) c);
            }
            return sb.toString();
        }

        private static final class Scope {
            final Scope parent;
            final String defaultNs;
            final Map<String, String> prefixes;

            Scope(Scope parent, String defaultNs, Map<String, String> prefixes) {
                this.parent = parent;
                this.defaultNs = defaultNs;
                this.prefixes = prefixes;
            }

            String prefix(String p) {
                for (Scope s = this; s != null; s = s.parent) {
                    if (s.prefixes.containsKey(p)) {
                        return s.prefixes.get(p);
                    }
                }
                return null;
            }
        }

        private static final class Tag {
            El el;
            boolean empty;
            Scope scope;
        }

        /** Reads a start tag whose '<' has been read. */
        private Tag readTag(Scope parent) throws IOException {
            StringBuilder qname = new StringBuilder();
            int c;
            while (true) {
                c = readOrFail();
                if (c == '>' || c == '/' || Character.isWhitespace(c)) {
                    break;
                }
                qname.append((char) c);
            }
            Map<String, String> attrs = new LinkedHashMap<>();
            boolean empty = false;
            while (true) {
                while (Character.isWhitespace(c)) {
                    c = readOrFail();
                }
                if (c == '>') {
                    break;
                }
                if (c == '/') {
                    readUntil('>');
                    empty = true;
                    break;
                }
                StringBuilder key = new StringBuilder();
                while (c != '=' && !Character.isWhitespace(c)) {
                    key.append((char) c);
                    c = readOrFail();
                }
                while (c != '=') {
                    c = readOrFail();
                }
                int quote;
                do {
                    quote = readOrFail();
                } while (Character.isWhitespace(quote));
                StringBuilder value = new StringBuilder();
                while ((c = readOrFail()) != quote) {
                    value.append((char) c);
                }
                attrs.put(key.toString(), decode(value.toString()));
                c = readOrFail();
            }
            String q = qname.toString();
            Map<String, String> prefixes = new HashMap<>();
            for (Map.Entry<String, String> e : attrs.entrySet()) {
                if (e.getKey().startsWith("xmlns:")) {
                    prefixes.put(e.getKey().substring(6), e.getValue());
                }
            }
            String parentNs = parent == null ? null : parent.defaultNs;
            String defaultNs = attrs.containsKey("xmlns") ? attrs.get("xmlns") : parentNs;
            Scope scope = new Scope(parent, defaultNs, prefixes);
            String local = q;
            String ns = defaultNs;
            int colon = q.indexOf(':');
            if (colon > 0) {
                local = q.substring(colon + 1);
                String p = scope.prefix(q.substring(0, colon));
                ns = p != null ? p : defaultNs;
            }
            Tag tag = new Tag();
            tag.el = new El(local, ns);
            tag.el.attrs.putAll(attrs);
            tag.empty = empty;
            tag.scope = scope;
            return tag;
        }

        /** Reads an element's content up to and including its end tag. */
        private void readContent(Tag tag) throws IOException {
            StringBuilder text = new StringBuilder();
            while (true) {
                int c = readOrFail();
                if (c != '<') {
                    text.append((char) c);
                    continue;
                }
                if (text.length() > 0) {
                    tag.el.children.add(decode(text.toString()));
                    text.setLength(0);
                }
                int d = readOrFail();
                if (d == '/') {
                    // The end tag's name is not compared with the start tag's, whereas XML
                    // requires them to match. Any "</" closes the element being read.
                    readUntil('>');
                    return;
                }
                if (d == '?') {
                    skipMarkup(d);
                    continue;
                }
                if (d == '!') {
                    String rest = readMarkupDecl();
                    if (rest != null) {
                        tag.el.children.add(rest);
                    }
                    continue;
                }
                unread(d);
                Tag child = readTag(tag.scope);
                tag.el.children.add(child.el);
                if (!child.empty) {
                    readContent(child);
                }
            }
        }

        /** After "<!": a CDATA section (returned as text) or a comment (null). */
        private String readMarkupDecl() throws IOException {
            int c = readOrFail();
            if (c == '[') {
                readUntil('[');
                StringBuilder sb = new StringBuilder();
                while (true) {
                    sb.append((char) readOrFail());
                    int n = sb.length();
                    if (n >= 3 && sb.charAt(n - 1) == '>' && sb.charAt(n - 2) == ']' && sb.charAt(n - 3) == ']') {
                        return sb.substring(0, n - 3);
                    }
                }
            }
            StringBuilder sb = new StringBuilder();
            sb.append((char) c);
            while (true) {
                sb.append((char) readOrFail());
                int n = sb.length();
                if (n >= 3 && sb.charAt(n - 1) == '>' && sb.charAt(n - 2) == '-' && sb.charAt(n - 3) == '-') {
                    return null;
                }
            }
        }

        /**
         * Unlike an XML 1.0 parser, which rejects an undeclared entity or a bare '&', this keeps
         * "&name;" and an '&' with no later ';' as written. For example, "a &b; c" stays "a &b;
         * c", while "&#x41;" becomes "A".
         */
        private static String decode(String s) {
            if (s.indexOf('&') < 0) {
                return s;
            }
            StringBuilder sb = new StringBuilder();
            int i = 0;
            while (i < s.length()) {
                char c = s.charAt(i);
                int semi = c == '&' ? s.indexOf(';', i) : -1;
                if (semi < 0) {
                    sb.append(c);
                    i++;
                    continue;
                }
                String ent = s.substring(i + 1, semi);
                switch (ent) {
                    case "lt": sb.append('<'); break;
                    case "gt": sb.append('>'); break;
                    case "amp": sb.append('&'); break;
                    case "quot": sb.append('"'); break;
                    case "apos": sb.append('\''); break;
                    default:
                        if (ent.startsWith("#x") || ent.startsWith("#X")) {
                            sb.appendCodePoint(Integer.parseInt(ent.substring(2), 16));
                        } else if (ent.startsWith("#")) {
                            sb.appendCodePoint(Integer.parseInt(ent.substring(1)));
                        } else {
                            sb.append('&').append(ent).append(';');
                        }
                }
                i = semi + 1;
            }
            return sb.toString();
        }
    }
}
