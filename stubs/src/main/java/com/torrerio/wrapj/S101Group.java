/*
 * Stand-in for the native engine's S-101 editing groups: the same chart state as S-57 groups
 * (type S101DatasetGroup), with functional datasets named after the S100DatasetType, feature
 * datasets by feature code, the built-in S-101 catalogue, the lock and the record counts.
 */
package com.torrerio.wrapj;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

import java.util.ArrayList;
import java.util.List;

public final class S101Group {
    /** S100DatasetType values. */
    public static final int FEATURE = 1;
    public static final int ATTI = 2;
    public static final int DSID = 3;
    public static final int VP = 4;
    public static final int VC = 5;
    public static final int VMP = 6;
    public static final int CCVC = 7;
    public static final int SVC = 8;
    public static final int FVC = 9;
    public static final int FVSO = 10;
    /** S100DatasetType names by value: the suffixes of the functional datasets. */
    public static final String[] NAMES = {"NONE", "FEATURE", "ATTI", "DSID", "VP", "VC", "VMP", "CCVC", "SVC",
        "FVC", "FVSO"};

    /**
     * Where the shared topology keeps an S-101 group's records: nodes are points (VP, record
     * name 110), edges curves (VC, 120); pointers to points go to FVSO, to curves to FVC.
     */
    private static final class Layout extends Topology.Layout {
        private static final int[] TYPES = {VP, VP, VC, FVSO, FVC};
        private static final int[] NAMES = {110, 110, 120};

        @Override
        public DatasetVector dataset(ChartState state, int kind, boolean make) {
            return make ? createFunctionalDataset(state, TYPES[kind]) : functionalDataset(state, TYPES[kind]);
        }

        @Override
        public int recordName(int kind) {
            return NAMES[kind];
        }
    }

    static {
        Topology.setLayout(ChartState.S101_GROUP, new Layout());
    }

    private S101Group() {
    }

    /** The group's state behind a chart handle, with the S-101 layout of the shared topology set. */
    public static ChartState of(long chartHandle) {
        return ChartState.of(chartHandle);
    }

    /**
     * The key of an S100DatasetType in the chart state's functional map: the S-57 key of the same
     * record for the DSID, else 100 + the S-100 value.
     */
    public static int key(int s100Type) {
        return s100Type == DSID ? ChartState.DSID : 100 + s100Type;
    }

    public static DatasetVector functionalDataset(ChartState state, int s100Type) {
        return state.functionalDataset(key(s100Type));
    }

    /** The group's catalogue: the built-in S-101 one. */
    public static S100Catalogue catalogue() {
        return S100Catalogue.builtIn(S100Catalogue.S101);
    }

    public static boolean isInformation(String code) {
        return code != null && catalogue().isInformationType(code);
    }

    /**
     * Makes the S-101 group named by the cell name in the datasource, with the cell information,
     * the FIDN sequence, FIDS and every functional dataset; null when the name is taken.
     */
    public static ChartState create(long cellInformation, long datasourceHandle, String fidnSequence, int fids) {
        Object datasource = Handles.get(datasourceHandle);
        Object info = Handles.get(cellInformation);
        if (!(datasource instanceof Datasource) || !(info instanceof PropertyMap)) {
            return null;
        }
        String name = ((PropertyMap) info).string("CellName");
        DatasetGroup group = ((Datasource) datasource).getRootGroup().getChildGroups().create(name);
        if (group == null) {
            return null;
        }
        ChartState state = ChartState.create(group, ChartState.S101_GROUP);
        state.setCellName(name);
        state.fidnSequence = fidnSequence;
        state.fids = fids;
        state.cells.add(name);
        for (int type = ATTI; type <= FVSO; type++) {
            createFunctionalDataset(state, type);
        }
        state.setCellInformation((PropertyMap) info);
        state.sequence();
        return state;
    }

    /** The functional dataset `<cell name>_<S100DatasetType name>`, made when missing. */
    public static DatasetVector createFunctionalDataset(ChartState state, int s100Type) {
        DatasetVector dataset = functionalDataset(state, s100Type);
        if (dataset != null) {
            return dataset;
        }
        DatasetType datasetType = s100Type == VP || s100Type == VMP ? DatasetType.POINT
                : s100Type == VC || s100Type == CCVC ? DatasetType.LINE
                : s100Type == SVC ? DatasetType.REGION : DatasetType.TABULAR;
        dataset = state.newDataset(state.baseName() + "_" + NAMES[s100Type], datasetType);
        if (datasetType != DatasetType.TABULAR) {
            dataset.addField("RCID");
        } else if (s100Type == FVC || s100Type == FVSO) {
            for (String field : new String[] {"FRID", "SPID", "ORNT", "USAG", "MASK"}) {
                dataset.addField(field);
            }
        }
        state.functional.put(key(s100Type), dataset.getName());
        ChartState.DatasetInfo info = new ChartState.DatasetInfo();
        info.s57Type = key(s100Type);
        ChartState.setInfo(dataset, info);
        return dataset;
    }

    /**
     * Makes the feature dataset `<feature code>_<P|L|R|T>` of the group and files it; null while
     * the group is locked or when the map has one of that code and type.
     */
    public static DatasetVector createFeatureDataset(ChartState state, String featureCode, int datasetType) {
        if (state.locked || featureCode == null || featureCode.isEmpty()) {
            return null;
        }
        return state.createFeatureDataset(0, featureCode, datasetType);
    }

    /** Deletes the feature dataset of the code and type; false while locked or when there is none. */
    public static boolean removeFeatureDataset(ChartState state, String featureCode, int datasetType) {
        ChartState.Feature feature = state.feature(featureCode, datasetType);
        if (state.locked || feature == null) {
            return false;
        }
        state.features.remove(feature);
        state.datasource().getDatasets().delete(feature.name);
        return true;
    }

    /** A copy of the group's cell information with the counts of its records. */
    public static PropertyMap cellInformation(ChartState state) {
        PropertyMap info = new PropertyMap(state.cellInfo);
        long features = 0;
        long information = 0;
        for (ChartState.Feature feature : state.features) {
            DatasetVector dataset = state.dataset(feature.name);
            if (dataset == null) {
                continue;
            }
            if (isInformation(feature.acronym)) {
                information += dataset.getRecordCount();
            } else {
                features += dataset.getRecordCount();
            }
        }
        info.put("FeatureNum", features);
        info.put("InformationNum", information);
        info.put("PointNum", count(state, VP));
        info.put("MultiPointNum", count(state, VMP));
        info.put("CurveNum", count(state, VC));
        info.put("CompositeCurveNum", count(state, CCVC));
        info.put("SurfaceNum", count(state, SVC));
        return info;
    }

    private static long count(ChartState state, int s100Type) {
        DatasetVector dataset = functionalDataset(state, s100Type);
        return dataset == null ? 0 : dataset.getRecordCount();
    }

    /** The state of the chart group whose feature map files the dataset, or null. */
    public static ChartState stateOf(Dataset dataset) {
        return dataset == null ? null : stateOf(dataset.getDatasource().getRootGroup(), dataset.getName());
    }

    private static ChartState stateOf(DatasetGroup group, String name) {
        ChartState state = ChartState.get(group);
        if (state != null && state.type != 0) {
            for (ChartState.Feature feature : state.features) {
                if (name.equalsIgnoreCase(feature.name)) {
                    return state;
                }
            }
        }
        for (int i = 0; i < group.getChildGroups().getCount(); i++) {
            ChartState found = stateOf(group.getChildGroups().get(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Sets the group's lock; false when it was locked already. */
    public static boolean lock(ChartState state) {
        if (state.locked) {
            return false;
        }
        state.locked = true;
        return true;
    }

    /** Lifts the group's lock and takes the FIDN sequence and FIDS; false when it was not locked. */
    public static boolean unlock(ChartState state, String fidnSequence, int fids) {
        if (!state.locked) {
            return false;
        }
        state.locked = false;
        state.fidnSequence = fidnSequence;
        state.fids = fids;
        state.sequence();
        return true;
    }

    /** The spatial records and the feature-to-spatial pointers: VP, VC, VMP, CCVC, SVC, FVC, FVSO. */
    public static List<DatasetVector> topoDatasets(ChartState state) {
        List<DatasetVector> datasets = new ArrayList<>();
        for (int type = VP; type <= FVSO; type++) {
            DatasetVector dataset = functionalDataset(state, type);
            if (dataset != null) {
                datasets.add(dataset);
            }
        }
        return datasets;
    }

    /** The handles (registry keys) of datasets. */
    public static long[] handles(List<DatasetVector> datasets) {
        long[] handles = new long[datasets.size()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = Handles.handleOf(datasets.get(i));
        }
        return handles;
    }

    /** The next unique feature id (FIDN) of the group. */
    public static long uniqueFeatureId(ChartState state) {
        return state.drawFeatureId();
    }

    /**
     * A new FOID: as FeatureIds makes them, but the S-101 agency code is text, taken as it is;
     * null when the FIDN sequence has no id left.
     */
    public static String uniqueFeatureObjectId(ChartState state) {
        long fidn = state.drawFeatureId();
        if (fidn == 0) {
            return null;
        }
        String agency = state.cellInfo.string("AgencyCode");
        String foid = (agency == null ? "" : agency) + String.format("%010d%05d", fidn, state.fids);
        return foid.length() > FeatureIds.FOID_LENGTH ? foid.substring(0, FeatureIds.FOID_LENGTH) : foid;
    }
}
