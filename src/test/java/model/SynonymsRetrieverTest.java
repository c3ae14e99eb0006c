/*
 * Checks the map that SynonymsRetriever builds from thesaurus answers, where each synonym key
 * points back to the typed word.
 */
package model;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import org.junit.Test;

/** Needs services.sh: the thesaurus stand-in. */
public class SynonymsRetrieverTest {
    @Test
    public void synonymsMapToTheInputWordTheyStandFor() throws Exception {
        SynonymsRetriever fever = new SynonymsRetriever("fever");
        assertEquals("fever", fever.getSynomap().get("pyrexia"));
        assertEquals("fever", fever.getSynomap().get("febrility"));
        // The typed word maps to itself as well.
        assertEquals("fever", fever.getSynomap().get("fever"));
    }

    @Test
    public void wordTheThesaurusDoesNotKnowLeavesOnlyTheTypedWords() throws Exception {
        // With no thesaurus answer, the map holds only the typed word.
        assertEquals(Collections.singletonMap("blorfic", "blorfic"), new SynonymsRetriever("blorfic").getSynomap());
    }
}
