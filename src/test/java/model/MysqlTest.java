/*
 * Checks that Mysql loads the six sample rows and that getmatch keys the matching rows by their
 * number and name list.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

/** Needs services.sh: the sample rows. */
public class MysqlTest {
    @Test
    public void getmatchFindsAWordInAnyCaseWithinTheSymptomText() throws Exception {
        Mysql mysql = new Mysql();
        assertEquals(6, mysql.getResultmap().size());
        assertEquals(new HashSet<List<String>>(Arrays.asList(FindtraitTest.INFLUENZA, FindtraitTest.MEASLES)),
                mysql.getmatch("FEVER").keySet());
        assertEquals("FEVER", mysql.getmatch("FEVER").get(FindtraitTest.MEASLES));
        // A word in no row's symptom text yields an empty map rather than null.
        assertTrue(mysql.getmatch("malaria").isEmpty());
    }
}
