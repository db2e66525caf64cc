// Stand-in for media3 TtmlParser: TTML/DFXP <p begin end|dur> (clock, offset, frame and tick times; begin offsets of enclosing elements).
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class XmlCueParser implements CueParser {
    private static final Pattern CLOCK = Pattern.compile("(\\d+):(\\d\\d):(\\d\\d)(?:(\\.\\d+)|:(\\d\\d+)(?:\\.(\\d+))?)?");
    private static final Pattern OFFSET = Pattern.compile("(\\d+(?:\\.\\d+)?)(h|m|s|ms|f|t)");
    /**
     * These rates persist on the instance, so a document lacking frameRate or tickRate reuses
     * earlier values; the library resets them for each document.
     */
    private double frameRate = 30;
    private double tickRate = 1;

    @Override
    public void parse(byte[] data, int offset, int length, CueOutputOptions options, Consumer<Object> output) {
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(data, offset, length)).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalArgumentException("Unable to parse TTML", e);
        }
        String rate = attribute(root, "frameRate");
        if (!rate.isEmpty()) {
            frameRate = Double.parseDouble(rate);
        }
        String ticks = attribute(root, "tickRate");
        if (!ticks.isEmpty()) {
            tickRate = Double.parseDouble(ticks);
        }
        List<long[]> times = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        collect(root, 0, times, texts);
        TimedCues.emitIntervals(times, texts, output);
    }

    private void collect(Element element, long parentBeginUs, List<long[]> times, List<String> texts) {
        long begin = parentBeginUs + timeUs(attribute(element, "begin"), 0);
        if ("p".equals(element.getLocalName())) {
            String end = attribute(element, "end");
            String dur = attribute(element, "dur");
            // A p without end or dur is dropped here; the library gives it an enclosing element's
            // end or leaves it open-ended.
            long endUs = !end.isEmpty() ? parentBeginUs + timeUs(end, 0) : !dur.isEmpty() ? begin + timeUs(dur, 0) : -1;
            // Spans are flattened into the p's text, whereas the library times spans with their
            // own begin and end.
            String text = text(element).trim();
            if (endUs > begin && !text.isEmpty()) {
                times.add(new long[]{begin, endUs});
                texts.add(text);
            }
            return;
        }
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                collect((Element) child, begin, times, texts);
            }
        }
    }

    private static String text(Node node) {
        StringBuilder out = new StringBuilder();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                out.append(child.getNodeValue().replaceAll("\\s+", " "));
            } else if ("br".equals(child.getLocalName())) {
                out.append('\n');
            } else if (child instanceof Element) {
                out.append(text(child));
            }
        }
        return out.toString().replaceAll(" ?\n ?", "\n");
    }

    private static String attribute(Element element, String localName) {
        for (int i = 0; i < element.getAttributes().getLength(); i++) {
            Node attr = element.getAttributes().item(i);
            String name = attr.getLocalName() != null ? attr.getLocalName() : attr.getNodeName();
            if (name.equals(localName)) {
                return attr.getNodeValue().trim();
            }
        }
        return "";
    }

    private long timeUs(String value, long missing) {
        if (value.isEmpty()) {
            return missing;
        }
        Matcher clock = CLOCK.matcher(value);
        if (clock.matches()) {
            double seconds = Long.parseLong(clock.group(1)) * 3600 + Long.parseLong(clock.group(2)) * 60 + Long.parseLong(clock.group(3));
            if (clock.group(4) != null) {
                seconds += Double.parseDouble(clock.group(4));
            }
            if (clock.group(5) != null) {
                // Subframes (group 6), frameRateMultiplier and subFrameRate are ignored here; the
                // library applies them.
                seconds += Long.parseLong(clock.group(5)) / frameRate;
            }
            return (long) (seconds * 1_000_000L + 0.5);
        }
        Matcher offset = OFFSET.matcher(value);
        if (offset.matches()) {
            double amount = Double.parseDouble(offset.group(1));
            switch (offset.group(2)) {
                case "h": amount *= 3600; break;
                case "m": amount *= 60; break;
                case "ms": amount /= 1000; break;
                case "f": amount /= frameRate; break;
                case "t": amount /= tickRate; break;
                default: break;
            }
            return (long) (amount * 1_000_000L + 0.5);
        }
        throw new IllegalArgumentException("Malformed time expression: " + value);
    }
}
