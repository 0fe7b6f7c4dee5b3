/*
 * Maps a student row whose key the caller supplies, along with forename, surname and email; only
 * the forename has accessors, so the other fields are set only through the four-argument
 * constructor.
 */
package com.mygrouptasks.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Student {

    // Given by the caller, as merge needs.
    @Id
    private Long id;
    private String forename;
    private String surname;
    private String email;

    /**
     * JPA needs a no-argument constructor to build the entity when it loads a row.
     */
    public Student() {
    }

    public Student(Long id, String forename, String surname, String email) {
        this.id = id;
        this.forename = forename;
        this.surname = surname;
        this.email = email;
    }

    public String getForename() {
        return forename;
    }

    public void setForename(String forename) {
        this.forename = forename;
    }
}
