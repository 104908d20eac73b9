package app.dao

typealias PlantsQueryCallable = dao.BackgroundTask
