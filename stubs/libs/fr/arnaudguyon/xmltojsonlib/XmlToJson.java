// Stand-in for the JitPack library XmlToJson (com.github.smart-fun:XmlToJson, not served): only the
// members this app calls.
package fr.arnaudguyon.xmltojsonlib;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;

/**
 * XML turned into JSON. The document becomes an object with the root element's name as its key.
 * An element becomes:
 * <ul>
 * <li>its text, when it has neither attributes nor child elements ("" when empty);</li>
 * <li>otherwise an object holding each attribute (xmlns declarations included) and each child
 * element under its name, repeated names as an array, and its text, if any, under "content".</li>
 * </ul>
 * Names keep their prefixes; all values are strings; text is trimmed and whitespace-only text is
 * dropped. For example {@code <message id="1"><body>hi</body><time stamp="x">42</time></message>}
 * gives {@code {"message":{"id":"1","body":"hi","time":{"stamp":"x","content":"42"}}}}. XML that
 * does not parse gives an empty object, "{}".
 */
public class XmlToJson {

    private static final String CONTENT = "content";

    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    /**
     * The JSON text.
     */
    @Override
    public String toString() {
        return json.toString();
    }

    /**
     * Builds an {@link XmlToJson} from XML text.
     */
    public static class Builder {

        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlToJson build() {
            JSONObject root = new JSONObject();
            if (xml != null) {
                try {
                    XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                    // Namespace declarations stay plain attributes and names keep their prefixes.
                    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                    parser.setInput(new StringReader(xml));
                    int event = parser.getEventType();
                    while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
                        event = parser.next();
                    }
                    if (event == XmlPullParser.START_TAG) {
                        String name = parser.getName();
                        root.put(name, readElement(parser));
                    }
                } catch (Exception e) {
                    root = new JSONObject();
                }
            }
            return new XmlToJson(root);
        }

        /**
         * Reads the element the parser is on, up to and including its end tag.
         */
        private static Object readElement(XmlPullParser parser) throws Exception {
            JSONObject object = new JSONObject();
            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++) {
                object.accumulate(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            boolean hasChildren = false;
            StringBuilder text = new StringBuilder();
            int event;
            while ((event = parser.next()) != XmlPullParser.END_TAG) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    object.accumulate(name, readElement(parser));
                    hasChildren = true;
                } else if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT
                        || event == XmlPullParser.ENTITY_REF) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.END_DOCUMENT) {
                    throw new JSONException("unexpected end of document");
                }
            }
            String content = text.toString().trim();
            if (attributeCount == 0 && !hasChildren) {
                return content;
            }
            if (!content.isEmpty()) {
                object.accumulate(CONTENT, content);
            }
            return object;
        }
    }
}
