// Stand-in for the web thesaurus that model.SynonymsRetriever asks (words.bighugelabs.com, not
// reachable here). Run as `java stubs/ThesaurusServer.java <port>` and reached through the JVM's
// http.proxyHost/http.proxyPort settings. It answers a request whose path ends in /<word>/ from
// Debian's WordNet (`wn`): "<part of speech>|syn|<w>" for the other words of the word's synsets and
// "adjective|sim|<w>" for an adjective's similar words; 404 when WordNet knows nothing.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

public class ThesaurusServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", ThesaurusServer::answer);
        server.start();
    }

    static void answer(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        Set<String> lines = new LinkedHashSet<String>();
        if (path.endsWith("/") && parts.length > 0 && !parts[parts.length - 1].isEmpty()) {
            lines = lookup(parts[parts.length - 1]);
        }
        byte[] body = String.join("\n", lines).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(lines.isEmpty() ? 404 : 200, lines.isEmpty() ? -1 : body.length);
        if (!lines.isEmpty()) {
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        }
        exchange.close();
    }

    // Reads wn's synonym listings: a heading names the part of speech, the line after "Sense N" is
    // the synset, and for adjectives the "=>" lines below it are the similar words.
    static Set<String> lookup(String word) throws java.io.IOException {
        Process wn = new ProcessBuilder("wn", word, "-synsn", "-synsv", "-synsa", "-synsr").redirectErrorStream(true).start();
        Set<String> lines = new LinkedHashSet<String>();
        String pos = "";
        boolean synset = false;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(wn.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String text = line.trim();
                if (text.startsWith("Synonyms") || text.startsWith("Similarity")) {
                    String kind = text.replaceAll(".* of (noun|verb|adj|adv) .*", "$1");
                    pos = kind.equals("adj") ? "adjective" : kind.equals("adv") ? "adverb" : kind;
                } else if (synset) {
                    add(lines, pos + "|syn|", text, word);
                } else if (text.startsWith("=>") && pos.equals("adjective")) {
                    add(lines, "adjective|sim|", text.substring(2), word);
                }
                synset = text.startsWith("Sense ");
            }
        }
        return lines;
    }

    static void add(Set<String> lines, String prefix, String words, String word) {
        for (String w : words.replaceAll("\\([^)]*\\)", "").split(",")) {
            if (!w.trim().isEmpty() && !w.trim().equals(word)) {
                lines.add(prefix + w.trim());
            }
        }
    }
}
