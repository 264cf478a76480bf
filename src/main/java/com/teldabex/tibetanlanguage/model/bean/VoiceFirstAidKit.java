/*
 * Holds a name and nine scene strings, each paired with a long id, as plain fields with no logic.
 * Gson fills and writes the fields by the JSON keys in @SerializedName, and each field's
 * @FieldName carries the same literal key. Every property has a getter and setter that store and
 * return values with no checks or conversion, and toString joins most of them into one line.
 */
package com.teldabex.tibetanlanguage.model.bean;

import app.core.support.voicePlayUtil.FieldName;

import com.google.gson.annotations.SerializedName;

public class VoiceFirstAidKit {

    /**
     * Both annotations repeat the key as a literal, so changing a key means editing both of them.
     */
    @SerializedName("name")
    @FieldName(name = "name")
    private String name;
    /**
     * String scene fields stay null when their key is absent from the JSON, and toString then
     * prints 'null' inside the quotes.
     */
    @SerializedName("scene_goodluck")
    @FieldName(name = "scene_goodluck")
    private String sceneGoodluck;
    /**
     * Ids are primitive longs, so a key missing from the JSON leaves 0 here rather than null, and
     * callers cannot tell absence from a real 0.
     */
    @FieldName(name = "scene_goodluck_id")
    @SerializedName("scene_goodluck_id")
    private long sceneGoodluckId;
    @FieldName(name = "scene_eating")
    @SerializedName("scene_eating")
    private String sceneEating;
    @FieldName(name = "scene_eating_id")
    @SerializedName("scene_eating_id")
    private long sceneEatingId;
    @FieldName(name = "scene_ill")
    @SerializedName("scene_ill")
    private String sceneIll;
    @FieldName(name = "scene_lost_passport")
    @SerializedName("scene_lost_passport")
    private String sceneLostPassport;
    @FieldName(name = "scene_get_lost")
    @SerializedName("scene_get_lost")
    private String sceneGetLost;
    @FieldName(name = "scene_train_leave")
    @SerializedName("scene_train_leave")
    private String sceneTrainLeave;
    @FieldName(name = "scene_robbed")
    @SerializedName("scene_robbed")
    private String sceneRobbed;
    @FieldName(name = "scene_small_change")
    @SerializedName("scene_small_change")
    private String sceneSmallChange;
    @FieldName(name = "scene_plane_tack_off")
    @SerializedName("scene_plane_tack_off")
    private String scenePlaneTackOff;
    /**
     * The ids for the remaining scenes are declared apart from their texts; Gson matches fields by
     * key, not position, so this order does not affect reading.
     */
    @FieldName(name = "scene_ill_id")
    @SerializedName("scene_ill_id")
    private long sceneIllId;
    @FieldName(name = "scene_lost_passport_id")
    @SerializedName("scene_lost_passport_id")
    private long sceneLostPassportId;
    @FieldName(name = "scene_get_lost_id")
    @SerializedName("scene_get_lost_id")
    private long sceneGetLostId;
    @FieldName(name = "scene_train_leave_id")
    @SerializedName("scene_train_leave_id")
    private long sceneTrainLeaveId;
    @FieldName(name = "scene_robbed_id")
    @SerializedName("scene_robbed_id")
    private long sceneRobbedId;
    @FieldName(name = "scene_small_change_id")
    @SerializedName("scene_small_change_id")
    private long sceneSmallChangeId;
    @FieldName(name = "scene_plane_tack_off_id")
    @SerializedName("scene_plane_tack_off_id")
    private long scenePlaneTackOffId;

    /**
     * Returns the field as stored, so callers see null when the key was absent or the setter was
     * given null.
     */
    public String getName() {
        return name;
    }

    public String getSceneGoodluck() {
        return sceneGoodluck;
    }

    /**
     * Returns 0 when scene_goodluck_id was missing, because the field is primitive.
     */
    public long getSceneGoodluckId() {
        return sceneGoodluckId;
    }

    public String getSceneEating() {
        return sceneEating;
    }

    /**
     * The text and its id are set independently, so nothing here keeps getSceneEating() and this
     * value consistent.
     */
    public long getSceneEatingId() {
        return sceneEatingId;
    }

    public String getSceneIll() {
        return sceneIll;
    }

    public String getSceneLostPassport() {
        return sceneLostPassport;
    }

    public String getSceneGetLost() {
        return sceneGetLost;
    }

    public String getSceneTrainLeave() {
        return sceneTrainLeave;
    }

    public String getSceneRobbed() {
        return sceneRobbed;
    }

    public String getSceneSmallChange() {
        return sceneSmallChange;
    }

    public String getScenePlaneTackOff() {
        return scenePlaneTackOff;
    }

    /**
     * Like every id getter here, returns the primitive default 0 when its key was absent.
     */
    public long getSceneIllId() {
        return sceneIllId;
    }

    public long getSceneLostPassportId() {
        return sceneLostPassportId;
    }

    public long getSceneGetLostId() {
        return sceneGetLostId;
    }

    public long getSceneTrainLeaveId() {
        return sceneTrainLeaveId;
    }

    public long getSceneRobbedId() {
        return sceneRobbedId;
    }

    public long getSceneSmallChangeId() {
        return sceneSmallChangeId;
    }

    public long getScenePlaneTackOffId() {
        return scenePlaneTackOffId;
    }

    /**
     * Accepts null; toString then shows name='null'.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the text as given; the matching id changes only through setSceneGoodluckId.
     */
    public void setSceneGoodluck(String sceneGoodluck) {
        this.sceneGoodluck = sceneGoodluck;
    }

    /**
     * No range check is made, so any long, negative values included, is stored unchanged.
     */
    public void setSceneGoodluckId(long sceneGoodluckId) {
        this.sceneGoodluckId = sceneGoodluckId;
    }

    public void setSceneEating(String sceneEating) {
        this.sceneEating = sceneEating;
    }

    public void setSceneEatingId(long sceneEatingId) {
        this.sceneEatingId = sceneEatingId;
    }

    public void setSceneIll(String sceneIll) {
        this.sceneIll = sceneIll;
    }

    public void setSceneLostPassport(String sceneLostPassport) {
        this.sceneLostPassport = sceneLostPassport;
    }

    public void setSceneGetLost(String sceneGetLost) {
        this.sceneGetLost = sceneGetLost;
    }

    public void setSceneTrainLeave(String sceneTrainLeave) {
        this.sceneTrainLeave = sceneTrainLeave;
    }

    public void setSceneRobbed(String sceneRobbed) {
        this.sceneRobbed = sceneRobbed;
    }

    public void setSceneSmallChange(String sceneSmallChange) {
        this.sceneSmallChange = sceneSmallChange;
    }

    public void setScenePlaneTackOff(String scenePlaneTackOff) {
        this.scenePlaneTackOff = scenePlaneTackOff;
    }

    /**
     * Independent of setSceneIll; updating a scene's text does not touch its id, and updating its
     * id does not touch its text.
     */
    public void setSceneIllId(long sceneIllId) {
        this.sceneIllId = sceneIllId;
    }

    public void setSceneLostPassportId(long sceneLostPassportId) {
        this.sceneLostPassportId = sceneLostPassportId;
    }

    public void setSceneGetLostId(long sceneGetLostId) {
        this.sceneGetLostId = sceneGetLostId;
    }

    public void setSceneTrainLeaveId(long sceneTrainLeaveId) {
        this.sceneTrainLeaveId = sceneTrainLeaveId;
    }

    public void setSceneRobbedId(long sceneRobbedId) {
        this.sceneRobbedId = sceneRobbedId;
    }

    public void setSceneSmallChangeId(long sceneSmallChangeId) {
        this.sceneSmallChangeId = sceneSmallChangeId;
    }

    public void setScenePlaneTackOffId(long scenePlaneTackOffId) {
        this.scenePlaneTackOffId = scenePlaneTackOffId;
    }

    @Override
    public String toString() {
        // Lists the name, the nine scene texts and seven ids; sceneGoodluckId and sceneEatingId do
        // not appear in this string.
        return "VoiceFirstAidKit{" +
                "name='" + name + '\'' +
                ", sceneGoodluck='" + sceneGoodluck + '\'' +
                ", sceneEating='" + sceneEating + '\'' +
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
