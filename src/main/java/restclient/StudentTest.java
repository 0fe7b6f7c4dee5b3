/*
 * Builds a Student in memory and prints its forename, then opens the TaskPU persistence unit and
 * stores a second Student in one transaction before closing the factory.
 */
package restclient;

import com.mygrouptasks.entity.Student;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class StudentTest {

    public static void main(String[] args) {
        
        Student student = new Student();
        student.setForename("Bob");
        System.out.println(student.getForename());

    EntityManagerFactory emf = Persistence.createEntityManagerFactory("TaskPU");
    EntityManager em = emf.createEntityManager();
    try {
    em.getTransaction().begin();
    
    Student st = new Student(3L,"Bob","L","student1@mail.example");
    // Merge copies the state onto a managed instance, inserting or updating depending on whether
    // the entity already exists.
    em.merge(st);
    
    em.getTransaction().commit();
    } finally {
        // Undo a step that failed, then release the connections.
        if (em.getTransaction().isActive()) {
            em.getTransaction().rollback();
        }
        emf.close();
    }
    }

}
