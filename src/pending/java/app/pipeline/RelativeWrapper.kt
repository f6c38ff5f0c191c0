package app.pipeline

import app.relation.PhaseRelation

/**
 * Relation that places a phase relative to [relativeTo].
 */
class RelativeWrapper(val relativeTo: PipelinePhase) : PhaseRelation()
