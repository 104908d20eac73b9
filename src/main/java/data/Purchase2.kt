package data

typealias Purchase2 = app.data.Purchase2
