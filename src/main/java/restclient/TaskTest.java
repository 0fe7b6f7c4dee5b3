/*
 * Writes a task with a new status into the TaskPU persistence unit in one transaction, then reads
 * back every TaskStatus with its tasks and every Task and prints them. A static EntityManager is
 * shared with the helper methods, so main must assign it before they run. nativeQuery takes its
 * manager as an argument instead and prints raw SQL rows.
 */
package restclient;

import com.mygrouptasks.entity.Task;
import com.mygrouptasks.entity.TaskStatus;

import java.util.Arrays;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

public class TaskTest {

    private static EntityManager em;

    public static void main(String[] args) {

        // Create the entity manager factory
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("TaskPU");
        em = emf.createEntityManager();
        try {

            // Add data...
            em.getTransaction().begin();
            TaskStatus ts = new TaskStatus("to do 1");
            Task t = new Task("task1", "descrip", ts);
            // Persist makes t, and through the cascade ts, managed, so the task added to ts is seen.
            em.persist(t);
            ts.getTasks().add(t);

            em.getTransaction().commit();
            
            // The query runs in the same EntityManager, so the status written above comes back as
            // the same managed instance, with the task already in its list.
            Query q = em.createQuery("select tst from TaskStatus tst");
            List<TaskStatus> tsList = q.getResultList();
            for (TaskStatus ts1 : tsList) {
                System.out.println("- TaskStatus: " + ts1.getStatus() + " -- " + ts1.getTasks().size() + " tasks:");
                for (Task t1 : ts1.getTasks()) {
                    System.out.println("--     " + t1);
                }
            }
            q = em.createQuery("select t from Task t");
            List<Task> tList = q.getResultList();
            for (Task t1 : tList) {
                System.out.println("task: " + t1);
            }

        } finally {
            emf.close();
        }
        
    }
    
    // create a sample task
    private static void createTask(String topic, String description) {
        // The status comes from the no-argument constructor and is not persisted separately in
        // this method.
        TaskStatus status = new TaskStatus();
        em.getTransaction().begin();
        Task tsk = new Task(topic, description, status);
        // persist the task
        em.persist(tsk);
        em.getTransaction().commit();
    }

    
    // convenience method to create a sample taskstatus
    private static void createTaskStatus(TaskStatus ts) {
        // Uses the shared static manager, which main must have set before this is called.
        em.getTransaction().begin();
        em.persist(ts);
        em.getTransaction().commit();
    }

    public static void nativeQuery(EntityManager em, String s) {
        System.out.printf("----------------------%n'%s%n", s);
        Query query = em.createNativeQuery(s);
        List list = query.getResultList();
        for (Object o : list) {
            // A native query returns an Object[] per row when several columns are selected and a
            // plain value for a single column, so both shapes are handled.
            if (o instanceof Object[]) {
                System.out.println(Arrays.toString((Object[]) o));
            } else {
                System.out.println(o);
            }
        }
    }
    

}
