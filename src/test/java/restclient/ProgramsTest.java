/*
 * Runs the StudentTest and TaskTest programs against the H2 database at ./taskdb and the TaskPU
 * persistence unit, then checks their effects: stored rows, open sessions and printed output.
 * Printed output is captured by swapping System.out around each call.
 */
package restclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mygrouptasks.entity.Student;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.Test;

public class ProgramsTest {

    // Runs the job and returns what it prints.
    private static String printed(Runnable job) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is on so each println reaches the buffer before it is read.
        System.setOut(new PrintStream(buffer, true));
        try {
            job.run();
        } finally {
            // Restoring in finally keeps System.out intact for later tests even if the job throws.
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    public void studentTestStoresBob() throws Exception {
        StudentTest.main(new String[0]);
        // The job has released its connections.
        try (Connection c = DriverManager.getConnection("jdbc:h2:./taskdb")) {
            ResultSet r = c.createStatement().executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS");
            r.next();
            // A count of 1 means only this check's own session is still open.
            assertEquals(1, r.getInt(1));
        }
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("TaskPU");
        try {
            // The row with id 3 must exist with forename Bob after the program has run.
            assertEquals("Bob", emf.createEntityManager().find(Student.class, 3L).getForename());
        } finally {
            emf.close();
        }
    }

    @Test
    public void taskTestListsStoredTaskUnderItsStatus() {
        String out = printed(() -> TaskTest.main(new String[0]));
        assertTrue(out, out.contains("task: Task[id="));
        // A status printed with zero tasks would mean the stored task was not linked back to its
        // status.
        assertFalse(out, out.contains(" -- 0 tasks:"));
    }

    @Test
    public void nativeQueryPrintsRowsAsListsOrBareValues() {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("TaskPU");
        try {
            EntityManager em = emf.createEntityManager();
            String rows = printed(() -> TaskTest.nativeQuery(em, "VALUES (1, 'a'), (2, 'b')"));
            // A multi-column result prints each row as a list, so the values (1, 'a') appear as
            // [1, a].
            assertTrue(rows, rows.endsWith(String.format("[1, a]%n[2, b]%n")));
            String values = printed(() -> TaskTest.nativeQuery(em, "VALUES ('a'), ('b')"));
            // A single-column result yields bare values, so each row prints as a or b alone, after
            // a line ending with the quoted query.
            assertTrue(values, values.endsWith(String.format("'VALUES ('a'), ('b')%na%nb%n")));
        } finally {
            emf.close();
        }
    }
}
