package com.ch999.cart.model;

/**
 * One delivery mode offered for a reservation: id 1 store pickup, 4 home delivery.
 */
public class ReservationTypeEntity {

    private int id;
    private String name;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
