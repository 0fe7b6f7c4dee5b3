/*
 * Maps a status label with a generated key and the inverse side of Task.status, so its task list
 * is filled from Task rows when loaded rather than stored itself.
 */
package com.mygrouptasks.entity;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;

@Entity
public class TaskStatus {

    @Id
    @GeneratedValue
    private Long id;
    private String status;
    /**
     * mappedBy makes Task.status the owner, so adding a task to this list alone stores no link.
     */
    @OneToMany(mappedBy = "status")
    private List<Task> tasks = new ArrayList<>();

    public TaskStatus() {
    }

    public TaskStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public List<Task> getTasks() {
        return tasks;
    }
}
