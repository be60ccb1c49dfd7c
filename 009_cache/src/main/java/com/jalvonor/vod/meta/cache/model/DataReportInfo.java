/*
 * Holds two lookup maps keyed by media id, one to media details and one to a person record. The
 * hand-written getters and setters match the ones Lombok's @Data would generate, so Lombok leaves
 * these in place and generates the other @Data methods.
 */
package com.jalvonor.vod.meta.cache.model;

import com.jalvonor.vod.es.api.model.service.media.MediaDetail;
import com.jalvonor.vod.es.api.model.service.person.Person;
import lombok.Data;

import java.util.Map;

/**
 * @Description: 跟货可能存在的数据对象，冗余数据补录对象
 */
@Data
public class DataReportInfo {

   //媒资ID与媒资数据关系map
   private Map<Long, MediaDetail> mediaDetailMap;
   //媒资ID与媒资演职人员关系map
   private Map<Long, Person> mediaPersonMap;

   public Map<Long, MediaDetail> getMediaDetailMap() {
      return mediaDetailMap;
   }

   public Map<Long, Person> getMediaPersonMap() {
      return mediaPersonMap;
   }

   public void setMediaDetailMap(Map<Long, MediaDetail> mediaDetailMap) {
      this.mediaDetailMap = mediaDetailMap;
   }

   public void setMediaPersonMap(Map<Long, Person> mediaPersonMap) {
      this.mediaPersonMap = mediaPersonMap;
   }
}
