/*
 * Describes one service by name, whether it is up, whether it accepts requests, and the
 * dictionaries it supports. Instances order by name alone, so sorting a list of them, such as the
 * one getSourceList returns, puts them in alphabetical order with unnamed services first.
 */
package com.tp.feedconnector.entity;

import java.util.Comparator;
import java.util.List;

public class RMDSService implements Comparable<RMDSService>{
    private String name;
    private boolean up;
    private boolean acceptingRequests;
    private List<String> supportedDictionaries;

    public RMDSService() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isUp() {
        return up;
    }

    public void setUp(boolean up) {
        this.up = up;
    }

    /**
     * Returns the stored list itself, not a copy, and it is null until set.
     */
    public List<String> getSupportedDictionaries() {
        return supportedDictionaries;
    }

    public void setSupportedDictionaries(List<String> supportedDictionaries) {
        this.supportedDictionaries = supportedDictionaries;
    }

    public boolean isAcceptingRequests() {
        return acceptingRequests;
    }

    public void setAcceptingRequests(boolean acceptingRequests) {
        this.acceptingRequests = acceptingRequests;
    }

    /**
     * Only name is compared, so two services with the same name compare as 0 even when their up or
     * acceptingRequests flags differ; for example names null, "B", "A" sort as null, "A", "B", and
     * a null argument throws NullPointerException when o.name is read.
     */
    @Override
    public int compareTo(RMDSService o) {
        // services without a name sort first and equal to each other
        return Comparator.nullsFirst(Comparator.<String>naturalOrder()).compare(name, o.name);
    }
}
