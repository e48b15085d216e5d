/*
 * Holds one app entry as a mutable record with a package name, display name, time string, Long id
 * and four int flags. It is filled either through the full constructor or through the empty
 * constructor followed by setters.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

public class AppsEntity{

   private int app;
   private int isDelected;
   private int proxySwitch;
   /**
    * Boxed Long, so it can be null, for example after the no-argument constructor, and unboxing it
    * then throws NullPointerException.
    */
   private Long id;
   private int select;
   private String name;
   private String pkg;
   private String time;

   public int getApp() {
      return this.app;
   }

   public Long getId() {
      return this.id;
   }

   public int getIsDelected() {
      return this.isDelected;
   }

   public String getName() {
      return this.name;
   }

   public String getPkg() {
      return this.pkg;
   }

   public int getProxySwitch() {
      return this.proxySwitch;
   }

   public int getSelect() {
      return this.select;
   }

   public String getTime() {
      return this.time;
   }

   public void setApp(int app) {
      this.app = app;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public void setIsDelected(int isDelected) {
      this.isDelected = isDelected;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setPkg(String pkg) {
      this.pkg = pkg;
   }

   public void setProxySwitch(int proxySwitch) {
      this.proxySwitch = proxySwitch;
   }

   public void setSelect(int select) {
      this.select = select;
   }

   public void setTime(String time) {
      this.time = time;
   }

   /**
    * Parameters run in a different order from the fields, and isDelected, proxySwitch and select
    * are adjacent ints. Swapping two of them still compiles but stores the values in the wrong
    * fields.
    */
   public AppsEntity(Long id, String pkg, String name, int app, String time, int isDelected, int proxySwitch,
                     int select) {
      this.id = id;
      this.pkg = pkg;
      this.name = name;
      this.app = app;
      this.time = time;
      this.isDelected = isDelected;
      this.proxySwitch = proxySwitch;
      this.select = select;
   }

   /**
    * Leaves every int at 0 and every reference, including id, at null until the setters run.
    */
   public AppsEntity() {
   }
}
