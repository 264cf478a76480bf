/*
 * Plain data holder for one emergency phrase pack, annotated so that fastjson and Gson each map
 * every field to the same snake_case key. Besides a name, it carries seven scenes, each as a text
 * field paired with a long id field. The getters and setters only read and write these fields,
 * with no checks, so an unset text stays null and an unset id stays 0.
 */
package com.hd.trans.db.bean;

import com.alibaba.fastjson.annotation.JSONField;

import com.google.gson.annotations.SerializedName;

/**
 * 描述说明：应急包数据结构
 */
public class VoiceFirstAidKit {
    /**
     * Every field carries the same key in both JSONField and SerializedName; a rename must change
     * both, or the two mappings read different keys.
     */
    @JSONField(name = "name")
    @SerializedName("name")
    private String name;

    /**
     * The text and its id come from two separate keys, so JSON can fill one while the other stays
     * at its default.
     */
    @JSONField(name = "scene_get_lost")
    @SerializedName("scene_get_lost")
    private String sceneGetLost;

    /**
     * Being a primitive long, this stays 0 when the key is absent, so a missing id cannot be told
     * apart from an explicit id of 0.
     */
    @JSONField(name = "scene_get_lost_id")
    @SerializedName("scene_get_lost_id")
    private long sceneGetLostId;

    @JSONField(name = "scene_ill")
    @SerializedName("scene_ill")
    private String sceneIll;

    /**
     * Ids pair with texts by name only: sceneIllId belongs with sceneIll, and nothing in the class
     * checks that both are present together.
     */
    @JSONField(name = "scene_ill_id")
    @SerializedName("scene_ill_id")
    private long sceneIllId;

    @JSONField(name = "scene_lost_passport")
    @SerializedName("scene_lost_passport")
    private String sceneLostPassport;

    @JSONField(name = "scene_lost_passport_id")
    @SerializedName("scene_lost_passport_id")
    private long sceneLostPassportId;

    /**
     * The key is spelled "scene_plane_tack_off" exactly, so JSON that spells it any other way
     * leaves this field null.
     */
    @JSONField(name = "scene_plane_tack_off")
    @SerializedName("scene_plane_tack_off")
    private String scenePlaneTackOff;

    @JSONField(name = "scene_plane_tack_off_id")
    @SerializedName("scene_plane_tack_off_id")
    private long scenePlaneTackOffId;

    @JSONField(name = "scene_robbed")
    @SerializedName("scene_robbed")
    private String sceneRobbed;

    @JSONField(name = "scene_robbed_id")
    @SerializedName("scene_robbed_id")
    private long sceneRobbedId;

    @JSONField(name = "scene_small_change")
    @SerializedName("scene_small_change")
    private String sceneSmallChange;

    @JSONField(name = "scene_small_change_id")
    @SerializedName("scene_small_change_id")
    private long sceneSmallChangeId;

    @JSONField(name = "scene_train_leave")
    @SerializedName("scene_train_leave")
    private String sceneTrainLeave;

    @JSONField(name = "scene_train_leave_id")
    @SerializedName("scene_train_leave_id")
    private long sceneTrainLeaveId;

    /**
     * Getters return the stored value unchanged: a text is null until it is set or parsed, and an
     * id is 0.
     */
    public String getName() {
        return name;
    }

    public String getSceneGetLost() {
        return sceneGetLost;
    }

    public long getSceneGetLostId() {
        return sceneGetLostId;
    }

    public String getSceneIll() {
        return sceneIll;
    }

    public long getSceneIllId() {
        return sceneIllId;
    }

    public String getSceneLostPassport() {
        return sceneLostPassport;
    }

    public long getSceneLostPassportId() {
        return sceneLostPassportId;
    }

    public String getScenePlaneTackOff() {
        return scenePlaneTackOff;
    }

    public long getScenePlaneTackOffId() {
        return scenePlaneTackOffId;
    }

    public String getSceneRobbed() {
        return sceneRobbed;
    }

    public long getSceneRobbedId() {
        return sceneRobbedId;
    }

    public String getSceneSmallChange() {
        return sceneSmallChange;
    }

    public long getSceneSmallChangeId() {
        return sceneSmallChangeId;
    }

    public String getSceneTrainLeave() {
        return sceneTrainLeave;
    }

    public long getSceneTrainLeaveId() {
        return sceneTrainLeaveId;
    }

    /**
     * Setters store values exactly as given, with no null, empty or range checks, so a caller can
     * blank out any scene.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setSceneGetLost(String sceneGetLost) {
        this.sceneGetLost = sceneGetLost;
    }

    public void setSceneGetLostId(long sceneGetLostId) {
        this.sceneGetLostId = sceneGetLostId;
    }

    public void setSceneIll(String sceneIll) {
        this.sceneIll = sceneIll;
    }

    public void setSceneIllId(long sceneIllId) {
        this.sceneIllId = sceneIllId;
    }

    public void setSceneLostPassport(String sceneLostPassport) {
        this.sceneLostPassport = sceneLostPassport;
    }

    public void setSceneLostPassportId(long sceneLostPassportId) {
        this.sceneLostPassportId = sceneLostPassportId;
    }

    public void setScenePlaneTackOff(String scenePlaneTackOff) {
        this.scenePlaneTackOff = scenePlaneTackOff;
    }

    public void setScenePlaneTackOffId(long scenePlaneTackOffId) {
        this.scenePlaneTackOffId = scenePlaneTackOffId;
    }

    public void setSceneRobbed(String sceneRobbed) {
        this.sceneRobbed = sceneRobbed;
    }

    public void setSceneRobbedId(long sceneRobbedId) {
        this.sceneRobbedId = sceneRobbedId;
    }

    public void setSceneSmallChange(String sceneSmallChange) {
        this.sceneSmallChange = sceneSmallChange;
    }

    public void setSceneSmallChangeId(long sceneSmallChangeId) {
        this.sceneSmallChangeId = sceneSmallChangeId;
    }

    public void setSceneTrainLeave(String sceneTrainLeave) {
        this.sceneTrainLeave = sceneTrainLeave;
    }

    public void setSceneTrainLeaveId(long sceneTrainLeaveId) {
        this.sceneTrainLeaveId = sceneTrainLeaveId;
    }

    /**
     * Used only for display and logging; no field is parsed back from this text.
     */
    @Override
    public String toString() {
        // Texts come first and ids last, in an order that differs from declaration. Texts sit
        // inside single quotes, so a null name prints as name='null' and is hard to tell from the
        // literal string "null".
        return "VoiceFirstAidKit{" +
                "name='" + name + '\'' +
                ", sceneIll='" + sceneIll + '\'' +
                ", sceneLostPassport='" + sceneLostPassport + '\'' +
                ", sceneGetLost='" + sceneGetLost + '\'' +
                ", sceneTrainLeave='" + sceneTrainLeave + '\'' +
                ", sceneRobbed='" + sceneRobbed + '\'' +
                ", sceneSmallChange='" + sceneSmallChange + '\'' +
                ", scenePlaneTackOff='" + scenePlaneTackOff + '\'' +
                ", sceneIllId=" + sceneIllId +
                ", sceneLostPassportId=" + sceneLostPassportId +
                ", sceneGetLostId=" + sceneGetLostId +
                ", sceneTrainLeaveId=" + sceneTrainLeaveId +
                ", sceneRobbedId=" + sceneRobbedId +
                ", sceneSmallChangeId=" + sceneSmallChangeId +
                ", scenePlaneTackOffId=" + scenePlaneTackOffId +
                '}';
    }
}
