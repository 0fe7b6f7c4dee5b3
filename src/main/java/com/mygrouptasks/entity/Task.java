/*
 * Maps a task with a generated key, a topic, a description and a many-to-one link to its status;
 * toString prints the id, topic and description but not the status.
 */
package com.mygrouptasks.entity;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Task {

    /**
     * Stays null until the provider assigns it on persist, so toString shows id=null before then.
     */
    @Id
    @GeneratedValue
    private Long id;
    private String topic;
    private String description;
    // A new status is stored together with the task that holds it.
    @ManyToOne(cascade = CascadeType.PERSIST)
    private TaskStatus status;

    public Task() {
    }

    /**
     * Sets only this side of the link; the status's own task list is not updated here.
     */
    public Task(String topic, String description, TaskStatus status) {
        this.topic = topic;
        this.description = description;
        this.status = status;
    }

    @Override
    public String toString() {
        return "Task[id=" + id + ", topic=" + topic + ", description=" + description + "]";
    }
}
