/*
 * Describes a synthesis task as a tree of nested static DTO classes. DataDTO carries the task's
 * text, identifiers and counters, one SynthesizeTaskInfoDTO with material and reward tallies, and
 * a list of SegmentListDTO entries that each wrap a FragmentDTO. Every class only stores values
 * through public fields and plain getters and setters, with no validation, defaults or derived
 * values. Any relation between the counters is left to whoever fills them.
 */
package com.gallatix.ubanquan.network.entity.synthesis_task;

import app.json.JsonModel;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class declares no fields of its own and only groups the nested types; a DataDTO is
 * created on its own, since static nested classes need no enclosing instance.
 */
public class SynthesisTaskEntity extends JsonModel {

    /**
     * Implements Serializable, as do the nested types it references, so a whole DataDTO graph can
     * go through Java serialization as long as the List held in segmentList is itself a
     * serializable implementation.
     */
    public static class DataDTO implements Serializable {

        public String describe;
        public String name;
        public String ruleIntroduction;
        /**
         * May be null or empty; nothing here keeps its size in step with totalSegmentNum or
         * synthesizeSegmentNum.
         */
        public List<SegmentListDTO> segmentList;
        public String setNo;
        /**
         * The counters in DataDTO are boxed Integer, so they stay null when never set, and
         * unboxing one into an int in that state throws NullPointerException.
         */
        public Integer synthesizeSegmentNum;
        /**
         * Holds the more detailed tallies for the task as Long values, separate from the Integer
         * counters on DataDTO; a synthesizedRewardNum exists at both levels and nothing here keeps
         * the two equal.
         */
        public SynthesizeTaskInfoDTO synthesizeTaskInfo;
        public Integer synthesizedRewardNum;
        public String taskNo;
        public Integer totalRewardNum;
        public Integer totalSegmentNum;

        public String getDescribe() {
            return describe;
        }

        public String getName() {
            return name;
        }

        public String getRuleIntroduction() {
            return ruleIntroduction;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this DataDTO.
         */
        public List<SegmentListDTO> getSegmentList() {
            return segmentList;
        }

        public String getSetNo() {
            return setNo;
        }

        public Integer getSynthesizeSegmentNum() {
            return synthesizeSegmentNum;
        }

        public SynthesizeTaskInfoDTO getSynthesizeTaskInfo() {
            return synthesizeTaskInfo;
        }

        public Integer getSynthesizedRewardNum() {
            return synthesizedRewardNum;
        }

        public String getTaskNo() {
            return taskNo;
        }

        public Integer getTotalRewardNum() {
            return totalRewardNum;
        }

        public Integer getTotalSegmentNum() {
            return totalSegmentNum;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRuleIntroduction(String ruleIntroduction) {
            this.ruleIntroduction = ruleIntroduction;
        }

        /**
         * Keeps a reference to the caller's list rather than copying it, so later changes the
         * caller makes to that list show up here.
         */
        public void setSegmentList(List<SegmentListDTO> segmentList) {
            this.segmentList = segmentList;
        }

        public void setSetNo(String setNo) {
            this.setNo = setNo;
        }

        public void setSynthesizeSegmentNum(Integer synthesizeSegmentNum) {
            this.synthesizeSegmentNum = synthesizeSegmentNum;
        }

        public void setSynthesizeTaskInfo(SynthesizeTaskInfoDTO synthesizeTaskInfo) {
            this.synthesizeTaskInfo = synthesizeTaskInfo;
        }

        public void setSynthesizedRewardNum(Integer synthesizedRewardNum) {
            this.synthesizedRewardNum = synthesizedRewardNum;
        }

        public void setTaskNo(String taskNo) {
            this.taskNo = taskNo;
        }

        public void setTotalRewardNum(Integer totalRewardNum) {
            this.totalRewardNum = totalRewardNum;
        }

        public void setTotalSegmentNum(Integer totalSegmentNum) {
            this.totalSegmentNum = totalSegmentNum;
        }

        /**
         * All eight tallies are boxed Long and default to null; a caller doing arithmetic on them
         * must check each for null first, because unboxing a null Long throws
         * NullPointerException.
         */
        public static class SynthesizeTaskInfoDTO implements Serializable {
            public Long collectedRewardNum;
            public Long hasRewardedNum;
            public Long materialNum;
            public Long rewardNum;
            public Long synthesizedRewardNum;
            public Long toBeRewardNum;
            public Long unusedMaterialNum;
            public Long usedMaterialNum;

            public Long getCollectedRewardNum() {
                return collectedRewardNum;
            }

            public Long getHasRewardedNum() {
                return hasRewardedNum;
            }

            public Long getMaterialNum() {
                return materialNum;
            }

            public Long getRewardNum() {
                return rewardNum;
            }

            public Long getSynthesizedRewardNum() {
                return synthesizedRewardNum;
            }

            public Long getToBeRewardNum() {
                return toBeRewardNum;
            }

            public Long getUnusedMaterialNum() {
                return unusedMaterialNum;
            }

            public Long getUsedMaterialNum() {
                return usedMaterialNum;
            }

            public void setCollectedRewardNum(Long collectedRewardNum) {
                this.collectedRewardNum = collectedRewardNum;
            }

            public void setHasRewardedNum(Long hasRewardedNum) {
                this.hasRewardedNum = hasRewardedNum;
            }

            public void setMaterialNum(Long materialNum) {
                this.materialNum = materialNum;
            }

            public void setRewardNum(Long rewardNum) {
                this.rewardNum = rewardNum;
            }

            public void setSynthesizedRewardNum(Long synthesizedRewardNum) {
                this.synthesizedRewardNum = synthesizedRewardNum;
            }

            public void setToBeRewardNum(Long toBeRewardNum) {
                this.toBeRewardNum = toBeRewardNum;
            }

            public void setUnusedMaterialNum(Long unusedMaterialNum) {
                this.unusedMaterialNum = unusedMaterialNum;
            }

            public void setUsedMaterialNum(Long usedMaterialNum) {
                this.usedMaterialNum = usedMaterialNum;
            }

        }
        /**
         * One entry in the task's segment list; it carries its own cover image, level and name
         * alongside a single nested FragmentDTO.
         */
        public static class SegmentListDTO implements Serializable {
            public String coverImg;
            /**
             * A single fragment object, not a list, even though fragmentNum is a count; nothing
             * here ties the two together.
             */
            public FragmentDTO fragment;
            public Integer fragmentNum;
            /**
             * level is a numeric Integer while levelName is free text; the two are set separately,
             * and this class holds no mapping between them.
             */
            public Integer level;
            public String levelName;
            public String segmentName;
            public String segmentNo;

            public String getCoverImg() {
                return coverImg;
            }

            public FragmentDTO getFragment() {
                return fragment;
            }

            public Integer getFragmentNum() {
                return fragmentNum;
            }

            public Integer getLevel() {
                return level;
            }

            public String getLevelName() {
                return levelName;
            }

            public String getSegmentName() {
                return segmentName;
            }

            public String getSegmentNo() {
                return segmentNo;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public void setFragment(FragmentDTO fragment) {
                this.fragment = fragment;
            }

            public void setFragmentNum(Integer fragmentNum) {
                this.fragmentNum = fragmentNum;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public void setSegmentName(String segmentName) {
                this.segmentName = segmentName;
            }

            public void setSegmentNo(String segmentNo) {
                this.segmentNo = segmentNo;
            }

            /**
             * Has the same seven field names and types as SynthesisTaskListEntity, but the two
             * types are unrelated: this one implements Serializable instead of extending
             * JsonModel. Converting between them means copying each field.
             */
            public static class FragmentDTO implements Serializable{
                public String coverImg;
                public String fragmentName;
                public String fragmentNo;
                /**
                 * fragmentNumber is a String, unlike the Integer fragmentNum on the enclosing
                 * segment, so it can hold non-numeric text and is never parsed here.
                 */
                public String fragmentNumber;
                public Integer level;
                public String levelName;
                public String serialNum;

                public String getCoverImg() {
                    return coverImg;
                }

                public String getFragmentName() {
                    return fragmentName;
                }

                public String getFragmentNo() {
                    return fragmentNo;
                }

                public String getFragmentNumber() {
                    return fragmentNumber;
                }

                public Integer getLevel() {
                    return level;
                }

                public String getLevelName() {
                    return levelName;
                }

                public String getSerialNum() {
                    return serialNum;
                }

                public void setCoverImg(String coverImg) {
                    this.coverImg = coverImg;
                }

                public void setFragmentName(String fragmentName) {
                    this.fragmentName = fragmentName;
                }

                public void setFragmentNo(String fragmentNo) {
                    this.fragmentNo = fragmentNo;
                }

                /**
                 * Stores the text as given, with no format check.
                 */
                public void setFragmentNumber(String fragmentNumber) {
                    this.fragmentNumber = fragmentNumber;
                }

                public void setLevel(Integer level) {
                    this.level = level;
                }

                public void setLevelName(String levelName) {
                    this.levelName = levelName;
                }

                public void setSerialNum(String serialNum) {
                    this.serialNum = serialNum;
                }
            }
        }


    }
}
