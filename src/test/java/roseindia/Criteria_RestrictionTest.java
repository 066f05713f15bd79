/*
 * Replaces every user row with seven fixed rows over JDBC, runs Criteria_Restriction.main with
 * System.out captured, and compares the printed text with two expected counts.
 */
package roseindia;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.PreparedStatement;

import org.hibernate.Session;
import org.junit.Test;

import roseindia.util.HibernateUtil;

/**
 * Runs Criteria_Restriction on the test's own rows of user and checks the counts it prints.
 */
public class Criteria_RestrictionTest {

    @Test
    public void printsHowManyUsersEachQueryMatches() {
        Session session = HibernateUtil.getSessionFactory().openSession();
        session.doWork(connection -> {
            // Clearing the table first means the counts depend only on the seven rows below.
            connection.createStatement().executeUpdate("delete from user");
            PreparedStatement insert = connection.prepareStatement("insert into user (empName, expInMonth) values (?, ?)");
            // The rows include a repeated name, "gyan 1", and null expInMonth values.
            Object[][] rows = {{"gyan 0", 0}, {"gyan 1", null}, {"gyanusers 2", 13}, {"gyan 1", 7}, {"gyanx", null}, {"gyany", 0}, {"bob", 0}};
            for (Object[] row : rows) {
                insert.setObject(1, row[0]);
                insert.setObject(2, row[1]);
                insert.executeUpdate();
            }
            // Commits before the session closes so that the queries run by main see these rows.
            connection.commit();
        });
        session.close();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Criteria_Restriction.main(new String[0]);
        } finally {
            // Restored in finally so a failing main does not leave System.out redirected for later
            // tests.
            System.setOut(out);
        }
        // %n yields the platform line separator, matching two println calls of 4 and 3.
        assertEquals(String.format("Size= 4%nSize= 3%n"), printed.toString());
    }
}
